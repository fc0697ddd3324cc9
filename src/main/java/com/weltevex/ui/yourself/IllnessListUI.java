/*
 * Asks the server for possible illnesses. loadIllnesses sends the four extras that QuestionUI puts
 * (SymptomID and the comma-joined SymptomWithID, CircsID and MedicalRecordID) as POST parameters
 * of the same names, with an IllnessResponseHandler bound to this activity. Pull-to-refresh raises
 * refreshing and reloads; load-more goes to ReloadListener and taps go to
 * IllnessItemClickListener. Requests are cancelled on destroy.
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
 * Possible illnesses for a symptom and the answers ticked in the questionnaire.
 */
public class IllnessListUI extends BaseActivity {

	IllnessAdapter illnessAdapter;
	MyListView pullListView;
	boolean refreshing = false;

	final void loadIllnesses() {
		RequestParams params = new RequestParams();
		// Each key is both the extra name and the parameter name, so it must match what QuestionUI
		// puts; a missing extra is passed to params.put as null.
		for (String key : new String[] { "SymptomID", "SymptomWithID", "CircsID", "MedicalRecordID" })
			params.put(key, getIntent().getStringExtra(key));
		HttpHelper.postWithParams(this, "Free/Illness.aspx", params, new IllnessResponseHandler(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_illnesslist);
		setTitle("可能的疾病");

		ActionBar ab = getSupportActionBar();
		ab.setHomeButtonEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setDisplayShowHomeEnabled(false);

		illnessAdapter = new IllnessAdapter(this, this);
		pullListView = (MyListView) findViewById(R.id.mylistview);
		pullListView.setAdapterWithTime(illnessAdapter);
		pullListView.setRefreshListener(() -> {
			refreshing = true;
			loadIllnesses();
		});
		pullListView.setLoadMoreListener(new ReloadListener(this));
		pullListView.setOnItemClickListener(new IllnessItemClickListener(this));
		loadIllnesses();
	}

	@Override
	protected void onDestroy() {
		// Cancels the requests started with this activity before the superclass teardown runs.
		HttpHelper.cancelRequests(this);
		super.onDestroy();
	}
}
