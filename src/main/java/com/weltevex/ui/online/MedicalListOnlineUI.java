/*
 * Lists online doctors for one subject, whose id comes from the launching intent. loadDoctors
 * posts that id with a response handler bound to this activity. The refresh, load-more and
 * item-click listeners all receive this activity and can reach the list, adapter and flag.
 */
package com.weltevex.ui.online;

import android.content.Intent;
import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.ui.BaseActivity;
import com.weltevex.widgets.MyListView;

public class MedicalListOnlineUI extends BaseActivity {

	OnlineMedicalListAdapter adapter;
	MyListView listView;
	String subjectId;
	/**
	 * Flag kept on the activity so its listeners and response handler can share refresh state.
	 */
	boolean refreshing = false;

	@Override
	protected void onDestroy() {
		// Cancels this activity's outstanding requests before teardown.
		HttpHelper.cancelRequests(this);
		super.onDestroy();
	}

	final void loadDoctors() {
		com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
		params.put("subjectid", this.subjectId);
		HttpHelper.postWithParams(this, "Free/MedicalOnline.aspx", params,
				new OnlineMedicalListResponseHandler(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.medical_list_for_online_layout);

		this.setTitle("在线医生");

		ActionBar bar = this.getSupportActionBar();
		bar.setHomeButtonEnabled(true);
		bar.setDisplayHomeAsUpEnabled(true);
		bar.setDisplayShowHomeEnabled(false);

		this.adapter = new OnlineMedicalListAdapter(this, this);
		this.listView = (MyListView) this.findViewById(R.id.listViewForMedical);
		this.listView.setAdapterWithTime(adapter);

		this.listView.setRefreshListener(new OnlineMedicalRefreshListener(this));
		this.listView
				.setLoadMoreListener(new OnlineMedicalLoadMoreListener(this));
		this.listView.setOnItemClickListener(new OnlineMedicalItemClickListener(this));

		// The subject id must be read before the first loadDoctors call, since the request sends
		// it as subjectid.
		Intent intent = this.getIntent();
		this.subjectId = intent.getStringExtra("subjectid");

		this.loadDoctors();
	}
}
