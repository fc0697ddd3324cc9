/*
 * Runs a stepwise questionnaire over one server reply. reload posts SymptomID with a
 * QuestionResponseHandler bound to this activity, and result holds the parsed reply once it is
 * set. type names the current step, which the caption and the adapter follow, and the action-bar
 * item moves it forward through nextType, skipping later steps whose lists are empty. On the last
 * step, the checked ids of all three lists are joined with commas and passed to IllnessListUI.
 */
package com.weltevex.ui.yourself;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.loopj.android.http.RequestParams;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.model.Circs;
import com.weltevex.model.MedicalRecord;
import com.weltevex.model.QuestionResult;
import com.weltevex.model.SymptomWith;
import com.weltevex.ui.BaseActivity;
import com.weltevex.widgets.MyListView;

import java.util.ArrayList;

/**
 * Questionnaire for one symptom ("SymptomID"): accompanying symptoms, then circumstances, then
 * medical history; a later step with an empty list is skipped. The last step opens the possible illnesses.
 */
public class QuestionUI extends BaseActivity {

	/**
	 * Indexed by type; index 0 is never shown, because steps start at 1.
	 */
	private static final String[] CAPTIONS = { "", "请勾选伴随症状", "请勾选发病诱因", "请勾选病史" };

	/**
	 * Null until the reply arrives; the menu handler ignores taps while it is null.
	 */
	QuestionResult result;
	// 1: 伴随症状, 2: 诱因, 3: 病史
	int type = 1;
	QuestionAdapter adapter;
	MyListView pullListView;
	boolean refreshing = false;
	private TextView captionView;

	final void reload() {
		RequestParams params = new RequestParams();
		params.put("SymptomID", getIntent().getStringExtra("SymptomID"));
		HttpHelper.postWithParams(this, "Free/Question.aspx", params, new QuestionResponseHandler(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_question);
		setTitle("问诊");

		ActionBar ab = getSupportActionBar();
		ab.setHomeButtonEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setDisplayShowHomeEnabled(false);

		captionView = (TextView) findViewById(R.id.tv_description);
		captionView.setText(CAPTIONS[type]);
		adapter = new QuestionAdapter(this, this);
		pullListView = (MyListView) findViewById(R.id.mylistview);
		pullListView.setAdapterWithTime(adapter);
		pullListView.setRefreshListener(new QuestionAnswerListener(this));
		pullListView.setLoadMoreListener(new QuestionSkipListener(this));
		pullListView.setOnItemClickListener(new QuestionItemClickListener(this));
		reload();
	}

	/** The next step after type whose list has rows, or 0 when type is the last one. */
	private int nextType() {
		// Only later steps are checked, and circumstances come first. From type 1 with no
		// circumstances but some history rows, it returns 3; from type 3 nothing qualifies, so it
		// returns 0. The first step is never skipped, because type starts there.
		if (result != null) {
			if (type < 2 && result.getDataCircs().size() > 0)
				return 2;
			if (type < 3 && result.getDataMedicalRecord().size() > 0)
				return 3;
		}
		return 0;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The label is 完成 only when a reply exists and no later step has rows; before the reply it
		// reads 下一步.
		menu.add(result != null && nextType() == 0 ? "完成" : "下一步").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		// Ignores taps before the reply and any item with another title, such as home, which the
		// superclass has already handled.
		if (result == null || !("下一步".equals(item.getTitle()) || "完成".equals(item.getTitle())))
			return true;
		int next = nextType();
		if (next != 0) {
			type = next;
			captionView.setText(CAPTIONS[type]);
			// Redraws the list for the new step, and invalidateOptionsMenu rebuilds the item so
			// its label can turn into 完成.
			adapter.notifyDataSetChanged();
			invalidateOptionsMenu();
			return true;
		}
		// 最后一步: 带上勾选的答案查询可能的疾病
		ArrayList<String> symptomWiths = new ArrayList<String>();
		// Each list contributes only its checked rows, so checked ids 4 and 9 become "4,9", and a
		// list with nothing checked becomes an empty string.
		for (SymptomWith s : result.getDataSymptomWith())
			if (s.isCheckedstatus())
				symptomWiths.add(String.valueOf(s.getSymptomWithID()));
		ArrayList<String> circs = new ArrayList<String>();
		for (Circs c : result.getDataCircs())
			if (c.isCheckedstatus())
				circs.add(String.valueOf(c.getCircsID()));
		ArrayList<String> records = new ArrayList<String>();
		for (MedicalRecord r : result.getDataMedicalRecord())
			if (r.isCheckedstatus())
				records.add(String.valueOf(r.getMedicalRecordID()));
		// The extra names match the keys that IllnessListUI reads and sends as POST parameters.
		Intent intent = new Intent(this, IllnessListUI.class);
		intent.putExtra("SymptomID", getIntent().getStringExtra("SymptomID"));
		intent.putExtra("SymptomWithID", String.join(",", symptomWiths));
		intent.putExtra("CircsID", String.join(",", circs));
		intent.putExtra("MedicalRecordID", String.join(",", records));
		startActivity(intent);
		return true;
	}

	@Override
	protected void onDestroy() {
		HttpHelper.cancelRequests(this);
		super.onDestroy();
	}
}
