/*
 * Lists the subjects of one hospital in a MyListView, using the hospitalid and name extras from
 * HospitalUI. onCreate sets the title, wires HospitalSubjectAdapter and the refresh, load-more and
 * click listeners, then calls loadSubjects. Each request's SubjectResponseHandler writes back into
 * listView, adapter and refreshing.
 */
package com.weltevex.ui.hospitalchild;

import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.ui.BaseActivity;
import com.weltevex.widgets.MyListView;

public class SubjectUI extends BaseActivity {
	
	MyListView listView;
	HospitalSubjectAdapter adapter;
	// true while a pull-to-refresh request is running
	boolean refreshing = false;

	final void loadSubjects() {
		com.loopj.android.http.RequestParams params =  new com.loopj.android.http.RequestParams();
		// Every load, whether first, refresh or load-more, posts the same hospitalid.
		params.put("hospitalid", getIntent().getStringExtra("hospitalid"));
		HttpHelper.postWithParams(this, "Free/FenYuan/Subject.aspx", params, new SubjectResponseHandler(this));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview);
		
		// The title is the hospital name followed by a department-list suffix.
		this.setTitle(getIntent().getStringExtra("name")+"科室列表");
		
		ActionBar ab = getSupportActionBar();
		ab.setHomeButtonEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setDisplayShowHomeEnabled(false);
		
		adapter = new HospitalSubjectAdapter(this,this);
		listView = (MyListView)this.findViewById(R.id.lvListView);
		listView.setAdapterWithTime(adapter);
		listView.setRefreshListener(new SubjectRefreshListener(this));
		listView.setLoadMoreListener(new SubjectLoadMoreListener(this));
		listView.setOnItemClickListener(new SubjectItemClickListener(this));
		loadSubjects();
	}
	
	 /** 销毁窗口时候，撤销所有的任务 */
    @Override   
    protected void onDestroy() {
    	 HttpHelper.cancelRequests(this);
        super.onDestroy();
    }
}
