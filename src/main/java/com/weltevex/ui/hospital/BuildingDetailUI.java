/*
 * Shows a building's floors in a refreshable list and fetches their data over HTTP. onCreate sets
 * up the action bar and the list with its adapter and its refresh and load-more listeners, then
 * calls loadBuildingDetail. That method posts the BuildingID extra from the starting intent to the
 * server, with a response handler that holds this activity. onDestroy cancels the requests tied to
 * this activity before teardown, so a late reply is not delivered to a destroyed screen.
 */
package com.weltevex.ui.hospital;

import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.ui.BaseFragmentUI;
import com.weltevex.widgets.MyListView;

public class BuildingDetailUI extends BaseFragmentUI {
    MyListView listView;
    FloorListAdapter adapter;

    boolean loaded = false;

    final void loadBuildingDetail() {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        // Whoever starts this activity must put BuildingID as a string extra; getStringExtra
        // returns null when it is missing or is not a string.
        params.put("BuildingID", getIntent().getStringExtra("BuildingID"));
        HttpHelper.postWithParams(this, "Free/Building.aspx", params,
                new BuildingDetailResponseHandler(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buildingdetail);

        ActionBar actionbar = getSupportActionBar();
        actionbar.setHomeButtonEnabled(true);
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setDisplayShowHomeEnabled(false);

        // The adapter must exist before setAdapterWithTime, and the list must be wired before
        // loadBuildingDetail starts a request whose handler may fill it.
        adapter = new FloorListAdapter(this, this);
        listView = (MyListView) findViewById(R.id.listview);
        listView.setAdapterWithTime(adapter);
        listView.setRefreshListener(new BuildingDetailConfirmListener(this));
        listView.setLoadMoreListener(new BuildingDetailCancelListener(this));
        loadBuildingDetail();
    }

    @Override
    protected void onDestroy() {
        HttpHelper.cancelRequests(this);
        super.onDestroy();
    }

}
