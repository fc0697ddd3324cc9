/*
 * Shows a paged consultation history for the MedicalID and RegUserName extras. pageIndex,
 * pageSize, refreshing and loadingMore are shared with the listeners and the response handler.
 * Refresh reloads pages 0 to pageIndex in one request, and retry advances a page and appends it.
 * The handler reads the flags to choose between appending and replacing and to end the refresh.
 */
package com.weltevex.ui.online;

import android.content.Intent;
import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.ui.BaseActivity;
import com.weltevex.widgets.MyListView;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class OnlineQuestionHistoryUI extends BaseActivity {

	HistoryAdapter adapter;
	MyListView listView;
	boolean refreshing = false;
	int pageSize = 10;
	int pageIndex = 0;
	/**
	 * When true, the next successful response appends rows instead of replacing them, and the
	 * handler then clears it.
	 */
	boolean loadingMore = false;

	/**
	 * Used by HistoryAdapter to format both ask and reply times.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
			Locale.CHINA);

	@Override
	protected void onDestroy() {
		HttpHelper.cancelRequests(this);
		super.onDestroy();
	}

	final void loadHistory(int pageSize, int pageIndex) {
		com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
		Intent intent = this.getIntent();
		params.put("MedicalID", intent.getStringExtra("MedicalID"));
		params.put("RegUserName", intent.getStringExtra("RegUserName"));
		params.put("PageSize", String.valueOf(pageSize));
		params.put("PageIndex", String.valueOf(pageIndex));
		HttpHelper.postWithParams(this, "Free/OnlineQuestionHis.aspx", params,
				new HistoryResponseHandler(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.medical_list_for_online_layout);

		this.setTitle("咨询记录");

		ActionBar bar = this.getSupportActionBar();
		bar.setHomeButtonEnabled(true);
		bar.setDisplayHomeAsUpEnabled(true);
		bar.setDisplayShowHomeEnabled(false);

		this.adapter = new HistoryAdapter(this, this);
		this.listView = (MyListView) this.findViewById(R.id.listViewForMedical);

		this.listView.setDividerHeight(0);
		this.listView.setSelector(R.drawable.btn_selector);

		this.listView.setAdapterWithTime(adapter);

		this.listView.setRefreshListener(new HistoryLoadListener(this));
		this.listView.setLoadMoreListener(new HistoryRefreshListener(this));
		this.listView.setRetryListener(new HistoryNextPageListener(this));

		// First page at start; loadingMore is false, so the response replaces the list.
		this.loadHistory(pageSize, pageIndex);
	}

}
