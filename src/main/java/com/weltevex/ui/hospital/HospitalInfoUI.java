/*
 * Hospital info screen in which three buttons and four call icons share one click handler.
 * onCreate inflates the layout, looks up each view and registers this activity as its listener.
 * onClick compares the clicked view's id with each field's id, then either opens the route
 * planning, building map or nearby selector screen or places a phone call.
 */
package com.weltevex.ui.hospital;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.actionbarsherlock.app.ActionBar;
import com.weltevex.R;
import com.weltevex.ui.BaseActivity;

public class HospitalInfoUI extends BaseActivity implements View.OnClickListener {
    Button routeButton;
    Button mapButton;
    Button nearbyButton;

    ImageView callIconOne;
    ImageView callIconTwo;
    ImageView callIconThree;
    ImageView callIconFour;

    @Override
    public void onClick(View v) {
        // The ids are checked in a fixed order, so if two views shared an id the first match would
        // win; an id that matches none of them does nothing.
        if (v.getId() == routeButton.getId()) {
            // These screen intents carry no extras, so RoutePlanUI keeps its default destination,
            // and the nearby flow passes no lon or lat on to NearByUI, which keeps its defaults.
            startActivity(new Intent(HospitalInfoUI.this, RoutePlanUI.class));
        } else if (v.getId() == mapButton.getId()) {
            startActivity(new Intent(HospitalInfoUI.this, BuildingMapUI.class));
        } else if (v.getId() == nearbyButton.getId()) {
            startActivity(new Intent(HospitalInfoUI.this,
                    NearBySelectorUI.class));
        } else if (v.getId() == callIconOne.getId()) {
            // ACTION_CALL dials at once without showing a dialer; it needs the CALL_PHONE
            // permission, and without it startActivity throws a SecurityException.
            startActivity(new Intent(Intent.ACTION_CALL, Uri
                    .parse("tel:055501000001")));
        } else if (v.getId() == callIconTwo.getId()) {
            startActivity(new Intent(Intent.ACTION_CALL, Uri
                    .parse("tel:055501000002")));
        } else if (v.getId() == callIconThree.getId()) {
            startActivity(new Intent(Intent.ACTION_CALL, Uri
                    .parse("tel:055501000003")));
        } else if (v.getId() == callIconFour.getId()) {
            startActivity(new Intent(Intent.ACTION_CALL, Uri
                    .parse("tel:055501000004")));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hospitalinfo);

        ActionBar actionbar = getSupportActionBar();
        actionbar.setHomeButtonEnabled(true);
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setDisplayShowHomeEnabled(false);

        // onClick reads these fields, so each one is assigned before its listener is set; no click
        // can arrive before the view has a listener.
        routeButton = (Button) findViewById(R.id.btRoute);
        routeButton.setOnClickListener(this);
        mapButton = (Button) findViewById(R.id.btMap);
        mapButton.setOnClickListener(this);
        nearbyButton = (Button) findViewById(R.id.btNearby);
        nearbyButton.setOnClickListener(this);

        callIconOne = (ImageView) findViewById(R.id.ivcalloutpatient);
        callIconOne.setOnClickListener(this);
        callIconTwo = (ImageView) findViewById(R.id.ivopratingroom);
        callIconTwo.setOnClickListener(this);
        callIconThree = (ImageView) findViewById(R.id.ivtoler);
        callIconThree.setOnClickListener(this);
        callIconFour = (ImageView) findViewById(R.id.ivmagecenter);
        callIconFour.setOnClickListener(this);
    }
}
