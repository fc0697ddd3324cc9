/*
 * Pages through the symptoms of one body part. loadSymptoms posts LocationID, Sex, PageSize and
 * PageIndex with a SymptomResponseHandler bound to this activity. The first request uses the field
 * defaults, 10 rows at index 0. Refresh, load-more, retry and item taps are wired to listener
 * classes that get this activity and so share its fields.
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
 * Paged symptoms of one body part ("Locationtid") for one sex ("Sex": "1" male, "2" female).
 */
public class SymptomUI extends BaseActivity {

	SymptomAdapter adapter;
	MyListView pullListView;
	boolean refreshing = false;
	boolean loadingMore = false;
	int pageSize = 10;
	int pageIndex = 0;

	/**
	 * The parameters shadow the fields, so this sends the values passed in, whatever the fields
	 * currently hold.
	 */
	final void loadSymptoms(int pageSize, int pageIndex) {
		RequestParams params = new RequestParams();
		// The extra key differs from the parameter name; it must match the key
		// LocationItemClickListener puts.
		params.put("LocationID", getIntent().getStringExtra("Locationtid"));
		params.put("Sex", getIntent().getStringExtra("Sex"));
		params.put("PageSize", String.valueOf(pageSize));
		params.put("PageIndex", String.valueOf(pageIndex));
		HttpHelper.postWithParams(this, "Free/Symptom.aspx", params, new SymptomResponseHandler(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_only_listview);
		setTitle("症状列表");

		ActionBar ab = getSupportActionBar();
		ab.setHomeButtonEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setDisplayShowHomeEnabled(false);

		adapter = new SymptomAdapter(this, this);
		pullListView = (MyListView) findViewById(R.id.mylistview);
		pullListView.setAdapterWithTime(adapter);
		pullListView.setRefreshListener(new SymptomRefreshListener(this));
		pullListView.setLoadMoreListener(new SymptomLoadMoreListener(this));
		pullListView.setRetryListener(new SymptomNextStepListener(this));
		pullListView.setOnItemClickListener(new SymptomItemClickListener(this));
		// Sends pageSize 10 and pageIndex 0 from the field defaults.
		loadSymptoms(pageSize, pageIndex);
	}

	@Override
	protected void onDestroy() {
		HttpHelper.cancelRequests(this);
		super.onDestroy();
	}
}
