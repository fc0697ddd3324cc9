/*
 * Shows the departments for ordinary registration. onCreate wires a MyListView to a
 * SubjectDeptAdapter and calls loadData, which issues a GET with a SubjectListResponseHandler
 * bound to this activity. Pull-to-refresh raises refreshing before reloading, and the load-more
 * listener only reloads. removeDuplicateDepts collapses repeated department ids, and onDestroy
 * cancels the requests started with this activity.
 */
package com.weltevex.ui.register;

import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.model.Dept;
import com.weltevex.ui.BaseActivity;
import com.weltevex.widgets.MyListView;
import com.weltevex.widgets.OnLoadMoreListener;
import com.weltevex.widgets.OnRefreshListener;

import java.util.ArrayList;

/**
 * Lists the departments open for ordinary registration. Choosing one opens the confirm screen
 * with all of that department's schedule rows.
 */
public class SubjectSelectSubjectUI extends BaseActivity {

	MyListView listView;
	
	/**
	 * Set true only by the pull-to-refresh listener; nothing in this class resets it.
	 */
	boolean refreshing = false;
	
	ListStateHelper stateHelper;
	
	SubjectDeptAdapter deptAdapter;
	
	// Every schedule row of the last reply; the adapter shows each department once.
	ArrayList<Dept> deptList;
	
	String serverTime;
	
	// Keeps only the first entry of each department id.
	static ArrayList<Dept> removeDuplicateDepts(ArrayList<Dept> depts)
	{
		ArrayList<Dept> newDepts = new ArrayList<Dept>();
		
		// Holds the ids seen so far; contains is a linear scan, so the pass is quadratic in the
		// number of rows.
		ArrayList<String> deptIds = new ArrayList<String>();
		
		for(int i=0;i<depts.size();i++)
		{
			// Rows with ids A, B, A give the first A and then B, in their original order.
			if(!deptIds.contains(depts.get(i).getDeptID()))
			{
				deptIds.add(depts.get(i).getDeptID());
				
				newDepts.add(depts.get(i));
			}
		}
		
		return newDepts;
	}
	
	final void loadData()
	{
		// The handler gets this activity, the same object that onDestroy passes to
		// HttpHelper.cancelRequests.
		HttpHelper.get(this, "API/GetDeptList.aspx", new SubjectListResponseHandler(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_register_subject_selectsubject);
		setTitle("普通挂号选择科室");
		ActionBar actionBar = getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);
		
		deptAdapter = new SubjectDeptAdapter(this, this);
		listView = (MyListView)findViewById(R.id.mylistview);
		listView.setAdapterWithTime(deptAdapter);
		stateHelper = new ListStateHelper(listView);
		// 下拉刷新
		listView.setRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshing = true;
				// A refresh sends the same request as the first load; only the flag set above
				// tells them apart.
				loadData();
			}
		});
		// 加载失败后重试
		listView.setLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				loadData();
			}
		});
		listView.setOnItemClickListener(new SubjectItemClickListener(this));
		loadData();
	}

	protected void onDestroy() {
		
		// Cancels the requests started with this activity before the superclass teardown runs.
		HttpHelper.cancelRequests(this);
		super.onDestroy();
	}
}
