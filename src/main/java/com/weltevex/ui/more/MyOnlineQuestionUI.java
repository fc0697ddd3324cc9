/*
 * Lists the user's online questions in action-bar tabs by reply status and pages them through
 * MyOnlineQuestion.aspx. loadQuestions builds each request and MyOnlineQuestionResponseHandler
 * answers it, reading and clearing the refreshing and loadingMore flags set here before the call.
 * A tab change restarts at page 0, and a pull-to-refresh fetches every shown page in one request.
 * The footer listeners fetch the next page or fetch a page again. The adapter and the handler read
 * this activity's fields directly.
 */
package com.weltevex.ui.more;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.app.ActionBar;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.ui.BaseFragmentUI;
import com.weltevex.widgets.MyListView;
import com.weltevex.widgets.OnLoadMoreListener;
import com.weltevex.widgets.OnRefreshListener;
import com.weltevex.widgets.OnRetryListener;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 我的提问: the logged-in user's online questions, one tab per R.array.myonlinequestion_tabtitle
 * (tab position = Status sent: 0 not answered, 1 answered), paged. Started from CenterUI with no
 * extras, and from MedicalOnlineUI with "MedicalID", which keeps only the questions to that doctor.
 */
public class MyOnlineQuestionUI extends BaseFragmentUI implements ActionBar.TabListener,
		OnRefreshListener, OnRetryListener, OnLoadMoreListener {

	MyOnlineQuestionAdapter adapter;
	MyListView listView;
	/**
	 * Sent as Status and set from the selected tab's position.
	 */
	int status = 0;
	int pageSize = 10;
	/**
	 * Zero-based index of the last page requested. A refresh leaves it unchanged, so the handler's
	 * next-page check stays right.
	 */
	int pageIndex = 0;
	boolean refreshing = false;
	boolean loadingMore = false;
	/**
	 * The adapter uses this to format both of its time columns.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
			Locale.CHINA);

	/**
	 * The sizes are passed in rather than read from the fields, so a refresh can ask for a larger
	 * page at index 0.
	 */
	final void loadQuestions(int pageSize, int pageIndex) {
		com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
		// 没有MedicalID时不带此参数 (RequestParams skips null values)
		params.put("MedicalID", this.getIntent().getStringExtra("MedicalID"));
		params.put("Status", String.valueOf(status));
		params.put("PageSize", String.valueOf(pageSize));
		params.put("PageIndex", String.valueOf(pageIndex));
		HttpHelper.postWithParams(this, "MyOnlineQuestion.aspx", params,
				new MyOnlineQuestionResponseHandler(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.medical_list_for_online_layout);

		this.setTitle("我的提问");

		ActionBar bar = this.getSupportActionBar();
		bar.setHomeButtonEnabled(true);
		bar.setDisplayHomeAsUpEnabled(true);
		bar.setDisplayShowHomeEnabled(false);

		this.adapter = new MyOnlineQuestionAdapter(this);
		this.listView = (MyListView) this.findViewById(R.id.listViewForMedical);
		this.listView.setAdapterWithTime(adapter);
		this.listView.setRefreshListener(this);
		this.listView.setRetryListener(this);
		this.listView.setLoadMoreListener(this);

		// 添加第一个标签时即选中它, onTabSelected 开始加载
		bar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		for (String title : this.getResources().getStringArray(
				R.array.myonlinequestion_tabtitle)) {
			bar.addTab(bar.newTab().setText(title).setTabListener(this));
		}
	}

	@Override
	protected void onDestroy() {
		// Pending requests are cancelled so that no handler touches this activity after it is
		// destroyed.
		HttpHelper.cancelRequests(this);
		super.onDestroy();
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		// 换标签: 从第一页重新加载
		HttpHelper.cancelRequests(this);
		// The tab position maps straight to the Status value.
		status = tab.getPosition();
		// Resetting both flags makes the next response replace the list instead of appending to
		// it.
		pageIndex = 0;
		loadingMore = false;
		refreshing = false;
		this.loadQuestions(pageSize, pageIndex);
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	/** 下拉刷新: 一次取回已显示的所有页 */
	@Override
	public void onRefresh() {
		refreshing = true;
		loadingMore = false;
		// For example, after pages 0 to 2 with pageSize 10, this asks for PageSize 30 and
		// PageIndex 0, and the handler replaces the list.
		this.loadQuestions((pageIndex + 1) * pageSize, 0);
	}

	/** 底部按钮: 下一页 */
	@Override
	public void onRetry() {
		loadingMore = true;
		// pageIndex advances before the request. If the request fails, pageIndex stays advanced
		// and onLoadMore asks for that same page again with loadingMore still set.
		pageIndex++;
		this.loadQuestions(pageSize, pageIndex);
	}

	/** 加载失败后重试上一次的请求 */
	@Override
	public void onLoadMore() {
		// Reuses the current pageIndex and whatever loadingMore holds. A failed first page
		// therefore loads again, and a failed next page is appended.
		this.loadQuestions(pageSize, pageIndex);
	}
}
