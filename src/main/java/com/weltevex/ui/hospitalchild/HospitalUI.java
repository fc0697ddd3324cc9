/*
 * Shows one hospital's details, taken from the string extras that HospitalListItemClickListener
 * puts in the launching intent. onCreate fills the views and registers this activity as the click
 * listener for the route, subject, nearby and call views. onClick tells these views apart by id
 * and starts the matching screen, passing on the extras it needs.
 */
package com.weltevex.ui.hospitalchild;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.weltevex.R;
import com.weltevex.ui.BaseActivity;
import com.weltevex.ui.hospital.NearBySelectorUI;
import com.weltevex.ui.hospital.RoutePlanUI;

public class HospitalUI extends BaseActivity implements View.OnClickListener {

    Button routeButton;
    Button subjectButton;
    Button nearbyButton;

    ImageView photoView;
    ImageView callButton;
    
    TextView nameView;
    TextView addressView;
    TextView routeView;
    TextView introView;
    TextView telView;

    @Override
    public void onClick(View v) {
        // Route planning gets the hospital's coordinates and name, passed on as the strings they
        // arrived as.
        if (v.getId() == routeButton.getId()) {
            Intent intent = new Intent(this, RoutePlanUI.class);
            intent.putExtra("lon", getIntent().getStringExtra("lon"));
            intent.putExtra("lat", getIntent().getStringExtra("lat"));
            intent.putExtra("hospitalname", getIntent().getStringExtra("name"));
            startActivity(intent);
        } else if (v.getId() == subjectButton.getId()) {
            // hospitals without subjects go straight to the doctor list
            if (getIntent().getStringExtra("subjectcount").equals("0")) {
                // subjectcount is String.valueOf of the hospital's count, so a count of 0 arrives
                // as "0" and lands here with only the hospital id; MedicalListUI then filters by
                // hospitalid.
                Intent intent = new Intent(this, MedicalListUI.class);
                intent.putExtra("hospitalid",
                        getIntent().getStringExtra("hospitalid"));
                intent.putExtra("name", getIntent().getStringExtra("name"));
                startActivity(intent);
            } else {
                // Any other count, such as "5", opens SubjectUI; a tap there later opens
                // MedicalListUI by subjectid instead.
                Intent intent = new Intent(this, SubjectUI.class);
                intent.putExtra("hospitalid",
                        getIntent().getStringExtra("hospitalid"));
                intent.putExtra("name", getIntent().getStringExtra("name"));
                startActivity(intent);
            }

        } else if (v.getId() == nearbyButton.getId()) {
            // The nearby selector only needs the coordinates.
            Intent intent = new Intent(this, NearBySelectorUI.class);
            intent.putExtra("lon", getIntent().getStringExtra("lon"));
            intent.putExtra("lat", getIntent().getStringExtra("lat"));
            startActivity(intent);
        } else if (v.getId() == callButton.getId()) {
            // The number is the displayed telephone text with both dash characters stripped, so a
            // shown "010—1234-5678" dials "01012345678".
            String telString = telView.getText().toString()
                    .replace("—", "")
                    .replace("-", "");
            Uri telUri = Uri.parse("tel:" + telString);
            // ACTION_CALL dials at once instead of opening the dialer, and Android allows it only
            // with the CALL_PHONE permission.
            Intent telIntent = new Intent(android.content.Intent.ACTION_CALL,
                    telUri);
            startActivity(telIntent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hospital_detail_1);

        // The hospital name becomes the screen title as well as the header text.
        setTitle(getIntent().getStringExtra("name"));

        ActionBar ab = getSupportActionBar();
        ab.setHomeButtonEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(false);

        routeButton = (Button) findViewById(R.id.bRoute);
        routeButton.setOnClickListener(this);
        subjectButton = (Button) findViewById(R.id.bSubject);
        subjectButton.setOnClickListener(this);
        nearbyButton=(Button)findViewById(R.id.bNearBy);
        nearbyButton.setOnClickListener(this);

        photoView = (ImageView) findViewById(R.id.ivPhoto);
        // The photo extra is a file name appended to a fixed upload-folder URL; the image loader
        // fetches it in the background and sets it on photoView.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(
                "http://app-server.example/UploadFiles/"
                        + getIntent().getStringExtra("photo"), photoView);

        callButton = (ImageView) findViewById(R.id.ivCall);
        callButton.setOnClickListener(this);
        
        nameView = (TextView) findViewById(R.id.tvHospitalName);
        nameView.setText(getIntent().getStringExtra("name"));
        addressView = (TextView) findViewById(R.id.tvAddress);
        addressView.setText(getIntent().getStringExtra("address"));
        addressView = (TextView) findViewById(R.id.tvAddress);
        addressView.setText(getIntent().getStringExtra("address"));
        routeView = (TextView) findViewById(R.id.tvRoute);
        routeView.setText(getIntent().getStringExtra("route"));
        introView = (TextView) findViewById(R.id.tvIntro);
        introView.setText(getIntent().getStringExtra("introduce"));
        telView = (TextView) findViewById(R.id.tvTel);
        // onClick reads the number back from telView, so this text is what gets dialled.
        telView.setText(getIntent().getStringExtra("tel"));
    }

}
