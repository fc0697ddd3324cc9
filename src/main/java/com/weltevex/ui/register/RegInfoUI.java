/*
 * Lists the user's registration records for the date range and type given in the start_time,
 * end_time and regtype extras. loadData posts these values to API/GetRegInfo.aspx, and
 * RegInfoResponseHandler fills the adapter. The refreshing flag, set through markRefreshing, tells
 * the handler whether a pull-to-refresh is in progress.
 */
package com.weltevex.ui.register;

import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.ui.BaseActivity;
import com.weltevex.widgets.MyListView;

/**
 * My registration records between two dates, of the type in the "regtype" extra (normal or
 * expert).
 */
public class RegInfoUI extends BaseActivity {

	MyListView listView;
	
	boolean refreshing = false;
	
	ListStateHelper stateHelper;
	
	RegInfoAdapter adapter;
	
	/**
	 * Sets the flag that the handler reads in onStart and clears after each response. It must be
	 * set before loadData for a refresh to be handled on the header.
	 */
	static void markRefreshing(RegInfoUI ui)
	{
		ui.refreshing = true;
	}
	
	/**
	 * The extras are read on every call, so a reload repeats the same query.
	 */
	final void loadData()
	{
		com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
		
		// The dates come as yyyyMMdd from RegInfoQueryUI.
		params.put("StartTime", getIntent().getStringExtra("start_time"));
		params.put("EndTime", getIntent().getStringExtra("end_time"));
		params.put("RegType", getIntent().getStringExtra("regtype"));
		
		HttpHelper.postWithParams(this, "API/GetRegInfo.aspx", params, new RegInfoResponseHandler(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_only_listview);
		// Any regtype other than expert, including none, gets the ordinary title.
		setTitle("expert".equals(getIntent().getStringExtra("regtype")) ? "专家挂号记录" : "普通挂号记录");
		ActionBar actionBar = getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);
		
		adapter = new RegInfoAdapter(this);
		listView = (MyListView)findViewById(R.id.mylistview);
		listView.setAdapterWithTime(adapter);
		// Must exist before loadData, because the handler's onStart uses it.
		stateHelper = new ListStateHelper(listView);
		listView.setRefreshListener(new RegInfoRetryListener(this));
		listView.setLoadMoreListener(new RegInfoRefreshListener(this));
		loadData();
	}

	protected void onDestroy() {
		
		// Pending requests are cancelled so the handler never updates a destroyed activity.
		HttpHelper.cancelRequests(this);
		super.onDestroy();
	}
}
