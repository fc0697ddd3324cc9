/*
 * Lists the departments for one illness. loadSubjects posts IllnessID, read from an int extra with
 * 0 as the default and sent as text, with a SubjectResponseHandler bound to this activity.
 * Refresh, load-more and item taps go to separate listener classes that get this activity, and
 * pending requests are cancelled on destroy.
 */
package com.weltevex.ui.yourself;

import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.loopj.android.http.RequestParams;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.ui.BaseActivity;
import com.weltevex.widgets.MyListView;

/**
 * Departments that treat one illness ("IllnessID").
 */
public class SubjectForYourselfUI extends BaseActivity {

	SubjectAdapter adapter;
	MyListView pullListView;
	/**
	 * Shared with the listener classes that get this activity; nothing in this class reads or
	 * resets it.
	 */
	boolean refreshing = false;

	final void loadSubjects() {
		RequestParams params = new RequestParams();
		// IllnessUI puts IllnessID as an int, so getIntExtra matches it; a missing extra sends
		// "0".
		params.put("IllnessID", String.valueOf(getIntent().getIntExtra("IllnessID", 0)));
		HttpHelper.postWithParams(this, "Free/SubjectOfIllness.aspx", params, new SubjectResponseHandler(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_subjectforyourself);
		setTitle("就诊科室");

		ActionBar ab = getSupportActionBar();
		ab.setHomeButtonEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setDisplayShowHomeEnabled(false);

		adapter = new SubjectAdapter(this, this);
		pullListView = (MyListView) findViewById(R.id.mylistview);
		pullListView.setAdapterWithTime(adapter);
		pullListView.setRefreshListener(new SubjectRefreshListener(this));
		pullListView.setLoadMoreListener(new SubjectLoadMoreListener(this));
		pullListView.setOnItemClickListener(new SubjectItemClickListener(this));
		loadSubjects();
	}

	@Override
	protected void onDestroy() {
		// Cancels the requests started with this activity before the superclass teardown runs.
		HttpHelper.cancelRequests(this);
		super.onDestroy();
	}
}
