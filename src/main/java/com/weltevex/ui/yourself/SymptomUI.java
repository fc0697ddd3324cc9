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
	MyListView loadingView;
	boolean refreshing = false;
	boolean loadingMore = false;
	int pageSize = 10;
	int pageIndex = 0;

	final void loadSymptoms(int pageSize, int pageIndex) {
		RequestParams params = new RequestParams();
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
		loadingView = (MyListView) findViewById(R.id.mylistview);
		loadingView.setAdapterWithTime(adapter);
		loadingView.setRefreshListener(new SymptomRefreshListener(this));
		loadingView.setLoadMoreListener(new SymptomLoadMoreListener(this));
		loadingView.setRetryListener(new SymptomNextStepListener(this));
		loadingView.setOnItemClickListener(new SymptomItemClickListener(this));
		loadSymptoms(pageSize, pageIndex);
	}

	@Override
	protected void onDestroy() {
		HttpHelper.cancelRequests(this);
		super.onDestroy();
	}
}
