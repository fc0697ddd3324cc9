/*
 * Doctor list screen, filled either by a doctor-name search or by a subject ID from the launching
 * intent. onCreate wires the search button and the refresh, load-more and item-click listeners
 * onto the list, reads the extras and makes the first request. Every later load also goes through
 * loadData, and MedicalListResponseHandler fills the adapter. The refreshing flag is state shared
 * between the refresh listener and that handler.
 */
package com.weltevex.ui.medical;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.actionbarsherlock.app.ActionBar;
import com.loopj.android.http.RequestParams;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.ui.BaseActivity;
import com.weltevex.widgets.MyListView;
import com.weltevex.widgets.ValidEditText;

/**
 * @description 医生名称搜索以及医生列表
 */
public class MedicalListUI extends BaseActivity {

	/**
	 * 此变量有两种用途：1.医生列表的Adapter 2.医生姓名搜索
	 */
	MedicalListAdapter adapter;
	/**
	 * 医生名称搜索输入框
	 */
	ValidEditText searchInput;
	/**
	 * 医生名称搜索按钮
	 */
	Button searchButton;
	/**
	 * 此变量有两种用途：1.医生列表 2.医生姓名搜索
	 */
	MyListView listView;

	/**
	 * 存储医生姓名
	 */
	String medicalName;
	String subjectId;
	/**
	 * 标记位（是否刷新？）
	 */
	boolean refreshing = false;

	/**
	 * Gives the name precedence over the subject ID, so once a search sets medicalName the subject
	 * filter is dropped; with neither set, the post carries no filter.
	 */
	final void loadData() {
		RequestParams requestParams = new RequestParams();

		if (medicalName != null) {
			requestParams.put("medical", medicalName);
		} else if (subjectId != null) {
			requestParams.put("subjectid", subjectId);
		}

		HttpHelper.postWithParams(this, "Free/Medical.aspx", requestParams,
				new MedicalListResponseHandler(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.ui_medical_list);

		final ActionBar actionBar = getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);

		searchInput = (ValidEditText) findViewById(R.id.search_input);
		searchButton = (Button) findViewById(R.id.search_btn);
		searchButton.setOnClickListener(new MedicalSearchClickListener(this));

		adapter = new MedicalListAdapter(this, this);
		listView = (MyListView) findViewById(R.id.medical_list);
		listView.setAdapterWithTime(adapter);
		listView.setRefreshListener(new MedicalRefreshListener(this));
		listView.setLoadMoreListener(new MedicalLoadMoreListener(this));
		listView.setOnItemClickListener(new MedicalItemClickListener(this));

		// Reads the extras before loadData runs so the first request carries them; when both are
		// null, no title is set.
		Intent intent = this.getIntent();
		subjectId = intent.getStringExtra("subjectid");
		medicalName = intent.getStringExtra("medical");

		if (medicalName != null) {
			// 标题为医生查询
			setTitle("医生查询");
		} else if (subjectId != null) {
			// 标题为医生列表
			setTitle("医生列表");
		}

		loadData();
	}

	@Override
	protected void onDestroy() {
		HttpHelper.cancelRequests(this);

		super.onDestroy();
	}
}
