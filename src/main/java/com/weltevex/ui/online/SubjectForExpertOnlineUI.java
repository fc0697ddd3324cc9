/*
 * Lists the subjects for online consultation. loadSubjects issues a GET with no parameters through
 * a handler bound to this activity. The list's refresh, load-more and item-click listeners all
 * receive this activity.
 */
package com.weltevex.ui.online;

import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.ui.BaseActivity;
import com.weltevex.widgets.MyListView;

public class SubjectForExpertOnlineUI extends BaseActivity {

	SubjectListAdapter adapter;
	MyListView listView;
	/**
	 * Set by the refresh listener and never cleared; the handler then ends the refresh indicator.
	 */
	boolean loaded = false;

	@Override
	protected void onDestroy() {
		HttpHelper.cancelRequests(this);
		super.onDestroy();
	}

	/**
	 * Unlike the doctor lists, this request is a GET with no subject filter.
	 */
	final void loadSubjects() {
		HttpHelper.get(this, "Free/SubjectOfOnlineAsk.aspx",
				new SubjectListResponseHandler(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.subject_list_for_online_layout);

		this.setTitle("科室列表");

		ActionBar bar = this.getSupportActionBar();
		bar.setHomeButtonEnabled(true);
		bar.setDisplayHomeAsUpEnabled(true);
		bar.setDisplayShowHomeEnabled(false);

		this.adapter = new SubjectListAdapter(this, this);
		this.listView = (MyListView) this.findViewById(R.id.listViewForMedical);
		this.listView.setAdapterWithTime(adapter);

		this.listView.setRefreshListener(new SubjectRefreshListener(this));
		this.listView.setLoadMoreListener(new SubjectLoadMoreListener(this));
		this.listView.setOnItemClickListener(new SubjectItemClickListener(this));

		// Initial load, made once the list and its listeners are in place.
		this.loadSubjects();
	}
}
