/*
 * Screen for rating one subject: it reads the subject ID from the intent, wires the reason input,
 * the star bar and the submit button, and prepares a progress dialog. Cancelling that dialog
 * cancels the pending post through SubjectFractionCancelListener. SubjectFractionClickListener
 * handles the submission.
 */
package com.weltevex.ui.medical;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RatingBar;

import com.actionbarsherlock.app.ActionBar;
import com.weltevex.R;
import com.weltevex.ui.BaseFragmentUI;
import com.weltevex.widgets.ProgressDialogFragment;
import com.weltevex.widgets.ValidEditText;

public class SubjectFractionUI extends BaseFragmentUI {

	Button submitButton;
	ProgressDialogFragment progressDialog;

	/**
	 * 评分信息
	 */
	ValidEditText reasonInput;
	/**
	 * 评分
	 */
	RatingBar ratingBar;
	/**
	 * Empty until onCreate replaces it with the subjectid extra, which is null if the intent lacks
	 * it.
	 */
	String subjectId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.ui_subject_fraction);

		setTitle("科室评价");

		final ActionBar actionBar = getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);

		Intent intent = this.getIntent();
		// 接收所选科室的id
		subjectId = intent.getStringExtra("subjectid");

		// The layout reuses the doctor rating screen's view IDs for its input, rating bar and
		// button.
		reasonInput = (ValidEditText) findViewById(R.id.medical_fraction_reason);

		// 评分
		ratingBar = (RatingBar) findViewById(R.id.medical_fraction_rating);

		progressDialog = ProgressDialogFragment.newInstance(R.string.progressing);
		progressDialog.setListener(new SubjectFractionCancelListener(this));

		// 提交按钮
		submitButton = (Button) findViewById(R.id.medical_fraction_submit);
		submitButton.setOnClickListener(new SubjectFractionClickListener(this));
	}
}
