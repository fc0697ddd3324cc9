/*
 * Lists the doctors of one subject or one hospital in a MyListView. onCreate wires the adapter and
 * the refresh, load-more and click listeners, then calls loadMedicals. Each request gets a new
 * MedicalListResponseHandler that writes back into listView, adapter and refreshing.
 */
package com.weltevex.ui.hospitalchild;

import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.ui.BaseActivity;
import com.weltevex.widgets.MyListView;

public class MedicalListUI extends BaseActivity {

    MyListView listView;
    MedicalListAdapter adapter;
    // true while a pull-to-refresh request is running
    boolean refreshing = false;

    final void loadMedicals() {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        // subjectid wins when present, as when SubjectItemClickListener opens this screen.
        // Otherwise hospitalid is used, as HospitalUI sends for a hospital with no subjects. With
        // neither, the POST goes out with no filter parameter.
        if (getIntent().getStringExtra("subjectid") != null)
            params.put("subjectid", getIntent().getStringExtra("subjectid"));
        else if (getIntent().getStringExtra("hospitalid") != null)
            params.put("hospitalid", getIntent().getStringExtra("hospitalid"));
        HttpHelper.postWithParams(this, "Free/FenYuan/Medical.aspx", params,
                new MedicalListResponseHandler(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview);

        ActionBar ab = getSupportActionBar();
        ab.setHomeButtonEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(false);
        // Both SubjectItemClickListener and HospitalUI send the hospital name as the name extra,
        // so the title is that name followed by a doctor-list suffix.
        this.setTitle(getIntent().getStringExtra("name")+"医生列表");
        adapter = new MedicalListAdapter(this, this);

        listView = (MyListView) this.findViewById(R.id.lvListView);
        listView.setAdapterWithTime(adapter);
        listView.setRefreshListener(new MedicalListRefreshListener(this));
        listView.setLoadMoreListener(new MedicalListLoadMoreListener(this));
        listView.setOnItemClickListener(new MedicalListItemClickListener(this));

        this.loadMedicals();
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
