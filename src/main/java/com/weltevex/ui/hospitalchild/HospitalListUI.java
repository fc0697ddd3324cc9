/*
 * Screen listing hospitals in a MyListView. onCreate wires the adapter and the refresh, load-more
 * and click listeners, then calls loadHospitals; later loads come from those listeners. Each
 * request gets a new HospitalListResponseHandler that writes back into listView, adapter and
 * refreshing.
 */
package com.weltevex.ui.hospitalchild;

import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.ui.BaseFragmentUI;
import com.weltevex.widgets.MyListView;

public class HospitalListUI extends BaseFragmentUI {

   
    /**
     * listView, adapter and refreshing are package-private because the listener and handler
     * classes read and write them directly.
     */
    MyListView listView;
    HospitalListAdapter adapter;
    // true while a pull-to-refresh request is running
    boolean refreshing = false;

    final void loadHospitals() {
        // A plain GET with no parameters, so refresh and load-more both fetch the same full list.
        HttpHelper.get(this, "Free/FenYuan/Hospital.aspx",
                new HospitalListResponseHandler(this));
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview);
        
        ActionBar ab = getSupportActionBar();
        ab.setHomeButtonEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(false);

        adapter = new HospitalListAdapter(this, this);

        listView = (MyListView) this.findViewById(R.id.lvListView);
        listView.setAdapterWithTime(adapter);
        listView.setRefreshListener(new HospitalListRefreshListener(this));
        listView.setLoadMoreListener(new HospitalListLoadMoreListener(this));
        listView.setOnItemClickListener(new HospitalListItemClickListener(this));

        this.loadHospitals();

    }

    /**
     * 销毁窗口时候，撤销所有的任务
     */
    @Override
    protected void onDestroy() {
        HttpHelper.cancelRequests(this);
        super.onDestroy();
    }

}
