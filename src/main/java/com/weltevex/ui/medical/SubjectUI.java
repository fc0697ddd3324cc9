/*
 * Subject list screen. It reuses the doctor list layout and wires subject-specific search,
 * refresh, load-more and item-click listeners onto that MyListView, with a SubjectListAdapter. It
 * starts loading at the end of onCreate. Loading is a plain GET of Free/Subject.aspx whose reply
 * goes to SubjectListResponseHandler, and onDestroy cancels this activity's requests through
 * HttpHelper.
 */
package com.weltevex.ui.medical;

import android.os.Bundle;
import android.widget.Button;

import com.actionbarsherlock.app.ActionBar;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.ui.BaseActivity;
import com.weltevex.widgets.MyListView;
import com.weltevex.widgets.ValidEditText;

/**
 * @description 科室列表
 */
public class SubjectUI extends BaseActivity {

	SubjectListAdapter adapter; //此变量有两种用途：1.科室列表的Adapter 2.科室姓名搜索
	ValidEditText searchInput;//科室名称搜索输入框
	private Button searchButton;//科室名称搜索按钮
	MyListView listView;//此变量有两种用途：1.科室列表 2.科室姓名搜索
	boolean loaded = false;

	/**
	 * 加载所有科室
	 */
	final void loadSubjects() {
		// Takes no filter parameters, so each call sends the same request.
		HttpHelper.get(this, "Free/Subject.aspx",
				new SubjectListResponseHandler(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Shares R.layout.ui_medical_list with MedicalListUI, so the search and list IDs below are
		// the same ones that screen uses.
		this.setContentView(R.layout.ui_medical_list);
		this.setTitle("科室列表");

		final ActionBar actionBar = getSupportActionBar(); 
		actionBar.setHomeButtonEnabled(true);// 设置Home按钮是否可以按
		actionBar.setDisplayHomeAsUpEnabled(true);// 显示返回键
		actionBar.setDisplayShowHomeEnabled(false);// 隐藏图标

		searchInput = (ValidEditText) findViewById(R.id.search_input);
		searchButton = (Button) findViewById(R.id.search_btn);

		//科室搜索
		searchButton.setOnClickListener(new MedicalSearchClickListener2(this));

		adapter = new SubjectListAdapter(this, this);
		//科室列表
		listView = (MyListView) findViewById(R.id.medical_list);
		listView.setAdapterWithTime(adapter);
		listView.setRefreshListener(new SubjectRefreshListener(this));
		listView.setLoadMoreListener(new SubjectLoadListener(this));
		//设置点击后跳转到科室详情页面
		listView.setOnItemClickListener(new SubjectItemClickListener(this));


		loadSubjects();
	}
	@Override
	protected void onDestroy() {
		HttpHelper.cancelRequests(this);

		super.onDestroy();
	}

}
