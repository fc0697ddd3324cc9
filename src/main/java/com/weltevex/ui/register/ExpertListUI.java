/*
 * Lists the experts of one department, whose id and name come from the intent. onCreate wires a
 * MyListView to an ExpertListAdapter, adds a ListStateHelper and the retry, load-more and
 * item-click listeners, then calls loadData. loadData posts the department id to
 * GetExpertList.aspx with ExpertListResponseHandler. removeDuplicateDoctors lets a caller collapse
 * several entries of one doctor to the first, keeping order. The refreshing flag is set through
 * markRefreshing.
 */
package com.weltevex.ui.register;

import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.model.Doctor;
import com.weltevex.ui.BaseActivity;
import com.weltevex.widgets.MyListView;

import java.util.ArrayList;

public class ExpertListUI extends BaseActivity{
	
	MyListView listView;
	
	/**
	 * Starts false and is set true only through markRefreshing.
	 */
	boolean refreshing = false;
	
	ExpertListAdapter adapter;
	
	ArrayList<Doctor> doctorList;
	
	ListStateHelper stateHelper;
	
	private String subjectId;
	
	String subjectName;
	
	// Keeps only the first entry of each doctor id.
	static ArrayList<Doctor> removeDuplicateDoctors(ArrayList<Doctor> docs)
	{
		ArrayList<Doctor> newDoctors = new ArrayList<Doctor>();
		
		ArrayList<String> doctorIds = new ArrayList<String>();
		
		for(int i=0;i<docs.size();i++)
		{
			// Ids are kept in a list and searched linearly, so cost grows with the square of the
			// input size. A null id is also tracked, so only the first null-id doctor is kept.
			if(!doctorIds.contains(docs.get(i).getDortorID()))
			{
				doctorIds.add(docs.get(i).getDortorID());
				
				newDoctors.add(docs.get(i));
			}
		}
		
		return newDoctors;
	}
	
	final void loadData()
	{
		com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
		
		// The department id is the "subjectid" extra read in onCreate, so loadData must not run
		// before onCreate has set it.
		params.put("DeptID",subjectId);
		
		HttpHelper.postWithParams(this, "API/GetExpertList.aspx", params, new ExpertListResponseHandler(this));
	}
	
	/**
	 * Static setter used by the pull-to-refresh listener to mark that a refresh is running.
	 */
	static void markRefreshing(ExpertListUI ui)
	{
		ui.refreshing = true;
	}
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_exp_list);
		subjectId = getIntent().getStringExtra("subjectid");
		subjectName = getIntent().getStringExtra("subjectname");
		// A missing subjectname extra makes the title begin with "null".
		setTitle(subjectName + "专家列表");
		ActionBar actionBar = getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);

		adapter = new ExpertListAdapter(ExpertListUI.this,ExpertListUI.this);
		listView = (MyListView)findViewById(R.id.activity_exp_listview);
		// The adapter must be set before the retry, refresh and click listeners, and before
		// loadData fills it.
		listView.setAdapterWithTime(adapter);
		stateHelper = new ListStateHelper(listView);
		listView.setRefreshListener(new ExpertListRetryListener(this));
		listView.setLoadMoreListener(new ExpertListRefreshListener(this));
		listView.setOnItemClickListener(new ExpertListItemClickListener(this));
		loadData();
}

	protected void onDestroy() {
		
		HttpHelper.cancelRequests(this);
		super.onDestroy();
	}

}
