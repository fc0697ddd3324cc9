/*
 * Lists the departments offering expert appointments. onCreate wires a MyListView to an
 * ExpertSubjectAdapter with a ListStateHelper and retry, load-more and item-click listeners, then
 * calls loadData. loadData fetches GetExpertDeptList.aspx with ExpertSelectSubjectResponseHandler,
 * and onDestroy cancels the screen's pending requests.
 */
package com.weltevex.ui.register;

import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.ui.BaseActivity;
import com.weltevex.widgets.MyListView;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ExpertSelectSubjectUI extends BaseActivity {

	MyListView listView;
	
	/**
	 * Package-visible, so classes here that receive this screen can read and set it.
	 */
	boolean refreshing = false;
	
	ListStateHelper stateHelper;
	
	ExpertSubjectAdapter adapter;
	
	final void loadData()
	{
		// Each call starts a new GET, so it can be reused for a reload without extra state.
		HttpHelper.get(this, "API/GetExpertDeptList.aspx", new ExpertSelectSubjectResponseHandler(ExpertSelectSubjectUI.this));
	}
	
	private SimpleDateFormat dateFormat;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_exp_select_subject);
		setTitle("专家挂号选择专家");
		ActionBar actionBar = getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);
		
		dateFormat = new SimpleDateFormat("yyyyMMdd",Locale.CHINA);
		
		// The adapter must be in place before loadData, because the response handler fills it.
		adapter = new ExpertSubjectAdapter(ExpertSelectSubjectUI.this,ExpertSelectSubjectUI.this);
		listView = (MyListView)findViewById(R.id.activity_exp_listview);
		listView.setAdapterWithTime(adapter);
		stateHelper = new ListStateHelper(listView);
		// The retry listener is registered as the refresh listener and the refresh listener as the
		// load-more listener.
		listView.setRefreshListener(new ExpertSelectSubjectRetryListener(this));
		listView.setLoadMoreListener(new ExpertSelectSubjectRefreshListener(this));
		listView.setOnItemClickListener(new ExpertSelectSubjectItemClickListener(this));
		loadData();
}

	protected void onDestroy() {
		
		HttpHelper.cancelRequests(this);
		super.onDestroy();
	}
}
