/*
 * Lists experts for one subject, whose id comes from the launching intent. loadExperts posts that
 * id with a response handler bound to this activity. Pull-to-refresh sets refreshing and calls
 * loadExperts again. Load-more and item-click listeners also receive this activity.
 */
package com.weltevex.ui.online;

import android.content.Intent;
import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.ui.BaseActivity;
import com.weltevex.widgets.MyListView;

public class MedicalListForExpertUI extends BaseActivity {

	ExpertMedicalListAdapter adapter;
	MyListView listView;
	String subjectId;
	/**
	 * Set true by the refresh listener just before it reloads.
	 */
	boolean refreshing = false;

	@Override
	protected void onDestroy() {
		// Cancels this activity's outstanding requests before teardown.
		HttpHelper.cancelRequests(this);
		super.onDestroy();
	}

	final void loadExperts() {
		com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
		params.put("subjectid", this.subjectId);
		HttpHelper.postWithParams(this, "Free/Expert.aspx", params,
				new ExpertMedicalListResponseHandler(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.medical_list_for_online_layout);

		this.setTitle("专家列表");

		ActionBar bar = this.getSupportActionBar();
		bar.setHomeButtonEnabled(true);
		bar.setDisplayHomeAsUpEnabled(true);
		bar.setDisplayShowHomeEnabled(false);

		this.adapter = new ExpertMedicalListAdapter(this, this);
		this.listView = (MyListView) this.findViewById(R.id.listViewForMedical);
		this.listView.setAdapterWithTime(adapter);

		this.listView.setRefreshListener(new ExpertRefreshListener(this));
		this.listView
				.setLoadMoreListener(new ExpertMedicalLoadMoreListener(this));
		this.listView.setOnItemClickListener(new ExpertMedicalItemClickListener(this));

		// The subject id must be read before the first loadExperts call, since the request sends
		// it as subjectid.
		Intent intent = this.getIntent();
		this.subjectId = intent.getStringExtra("subjectid");

		this.loadExperts();
	}
}
