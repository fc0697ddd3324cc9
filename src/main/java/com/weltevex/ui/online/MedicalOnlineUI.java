/*
 * Shows one doctor's profile from intent extras with two paged lists, evaluations and questions,
 * each loaded by its own POST for the MedicalID extra. Tab buttons switch which list is visible.
 * Refresh, load-more and retry listeners on each list drive loads through the shared page fields
 * and flags. Menu items open the question form or the user's own questions for logged-in users
 * only. A result code of 100 from either reloads the question list.
 */
package com.weltevex.ui.online;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.ui.BaseFragmentUI;
import com.weltevex.ui.LoginUI;
import com.weltevex.ui.Main3UI;
import com.weltevex.ui.more.MyOnlineQuestionUI;
import com.weltevex.widgets.MyListView;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MedicalOnlineUI extends BaseFragmentUI {

	private ImageView photoView;
	private TextView nameView;
	private TextView titleView;
	private TextView goodAtView;
	Button fractionTab;
	Button questionTab;
	private RatingBar ratingBar;
	MyListView fractionList;
	MyListView questionList;
	EvaluationAdapter fractionAdapter;
	QuestionAdapter questionAdapter;
	LinearLayout fractionLayout;
	/**
	 * Separate loading and refreshing flags per list keep the two lists' load states apart.
	 */
	boolean fractionLoadingMore = false;
	boolean questionLoadingMore = false;
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",
			Locale.CHINA);
	/**
	 * Both lists share pageSize; pageIndex tracks the evaluation list and questionPageIndex the
	 * question list.
	 */
	int pageSize = 10;
	int pageIndex = 0;
	int questionPageIndex = 0;
	boolean fractionRefreshing = false;
	boolean questionRefreshing = false;

	/**
	 * Posts one page of evaluations for the MedicalID extra, sending the sizes as strings;
	 * OnlineQuestionListResponseHandler receives the response.
	 */
	final void loadFraction(int pageSize, int pageIndex) {
		com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
		params.put("MedicalID", this.getIntent().getStringExtra("MedicalID"));
		params.put("PageSize", String.valueOf(pageSize));
		params.put("PageIndex", String.valueOf(pageIndex));
		HttpHelper.postWithParams(this, "Free/MedicalFraction.aspx", params,
				new OnlineQuestionListResponseHandler(this));
	}

	/**
	 * Same request shape as loadFraction, but for questions and with its own response handler.
	 */
	final void loadQuestions(int pageSize, int pageIndex) {
		com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
		params.put("MedicalID", this.getIntent().getStringExtra("MedicalID"));
		params.put("PageSize", String.valueOf(pageSize));
		params.put("PageIndex", String.valueOf(pageIndex));
		HttpHelper.postWithParams(this, "Free/MedicalQuestion.aspx", params,
				new OnlineQuestionSecondListResponseHandler(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 99 marks both menu launches. On result 100, the question list reloads every
		// page seen so far as one page 0 request: questionPageIndex 1 gives 20 rows.
		if (requestCode == 99 && resultCode == 100) {
			this.loadQuestions(pageSize * (questionPageIndex + 1), 0);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.medical_online_layout);

		ActionBar bar = this.getSupportActionBar();
		bar.setHomeButtonEnabled(true);
		bar.setDisplayHomeAsUpEnabled(true);
		bar.setDisplayShowHomeEnabled(false);

		Intent intent = this.getIntent();

		this.photoView = (ImageView) this.findViewById(R.id.photo);
		// The photo URL is a fixed base plus the photo extra, shown through the shared image
		// loader.
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(
				"http://app.example/UploadFiles/"
						+ intent.getStringExtra("photo"), photoView);
		this.nameView = (TextView) this.findViewById(R.id.name);
		this.nameView.setText(intent.getStringExtra("name"));
		this.setTitle(intent.getStringExtra("name"));
		this.titleView = (TextView) this.findViewById(R.id.title);
		this.titleView.setText(intent.getStringExtra("title"));
		this.goodAtView = (TextView) this.findViewById(R.id.goodAt);
		this.goodAtView.setText(intent.getStringExtra("goodat"));
		this.ratingBar = (RatingBar) this.findViewById(R.id.ratingBar);
		// The fraction extra is divided by 20, so a score of 100 shows 5 stars. A missing or
		// non-numeric extra throws here.
		this.ratingBar.setRating(Float.parseFloat(this.getIntent()
				.getStringExtra("fraction")) / 20);
		this.fractionLayout = (LinearLayout) this
				.findViewById(R.id.fractionLayout);
		this.fractionTab = (Button) this.findViewById(R.id.fractionTab);
		// TabSwitchListener2 goes on the evaluation tab and TabSwitchListener on the question tab,
		// which brings the question list forward.
		this.fractionTab.setOnClickListener(new TabSwitchListener2(this));
		this.questionTab = (Button) this.findViewById(R.id.questionTab);
		this.questionTab.setOnClickListener(new TabSwitchListener(this));
		this.fractionAdapter = new EvaluationAdapter(this, this);
		this.fractionList = (MyListView) this.findViewById(R.id.fractionList);
		this.fractionList.setAdapterWithTime(fractionAdapter);
		this.questionAdapter = new QuestionAdapter(this, this);
		this.questionList = (MyListView) this.findViewById(R.id.questionList);
		this.questionList.setAdapterWithTime(questionAdapter);

		this.fractionList
				.setRefreshListener(new OnlineQuestionTopRefreshListener(this));
		this.questionList
				.setRefreshListener(new OnlineQuestionBottomRefreshListener(
						this));

		this.fractionList
				.setLoadMoreListener(new OnlineQuestionLoadMoreListener(this));
		this.questionList
				.setLoadMoreListener(new OnlineQuestionSecondLoadMoreListener(
						this));

		this.fractionList
				.setRetryListener(new OnlineQuestionNextPageListener(this));
		this.questionList
				.setRetryListener(new OnlineQuestionNextSubPageListener(this));
		this.questionList
				.setOnItemClickListener(new OnlineQuestionItemClickListener(
						this));

		// Both lists load their first page at start, each through its own request.
		this.loadFraction(pageSize, pageIndex);
		this.loadQuestions(pageSize, questionPageIndex);
	}

	@Override
	protected void onDestroy() {
		HttpHelper.cancelRequests(this);
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add("我的提问").setShowAsAction(
				MenuItem.SHOW_AS_ACTION_IF_ROOM);
		menu.add("免费提问").setShowAsAction(
				MenuItem.SHOW_AS_ACTION_IF_ROOM);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		// Items are matched by title, so these strings must equal the ones added in
		// onCreateOptionsMenu.
		if (item.getTitle().equals("免费提问")) {
			// Login state comes from the static Main3UI.instance; users not logged in go to
			// LoginUI without a request code.
			if (Main3UI.instance.isLoggedIn()) {
				Intent intent = new Intent(this, OnlineQuestionUI.class);
				intent.putExtra("MedicalID", this.getIntent().getStringExtra(
						"MedicalID"));
				// Started for a result with code 99 so onActivityResult can reload the questions
				// afterwards.
				this.startActivityForResult(intent, 99);
			} else {
				this.startActivity(new Intent(this, LoginUI.class));
			}
		} else if (item.getTitle().equals("我的提问")) {
			if (Main3UI.instance.isLoggedIn()) {
				Intent intent = new Intent(this, MyOnlineQuestionUI.class);
				intent.putExtra("MedicalID", this.getIntent().getStringExtra(
						"MedicalID"));
				this.startActivityForResult(intent, 99);
			} else {
				this.startActivity(new Intent(this, LoginUI.class));
			}
		} else {
			// Only unmatched items return true; both handled titles fall through to false.
			return true;
		}
		return false;
	}
}
