/*
 * Screen for rating one doctor: it reads the doctor ID from the launching intent, wires the reason
 * input, the star bar and the submit button, and prepares a progress dialog. The submit click goes
 * to MedicalFractionClickListener, whose response handler shows and dismisses that dialog.
 * Cancelling the dialog cancels the pending post through MedicalFractionCancelListener.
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

public class MedicalFractionUI extends BaseFragmentUI {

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
	 * Starts empty, but onCreate overwrites it with the medicalid extra, which is null when the
	 * intent lacks it.
	 */
	String medicalId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.ui_medical_fraction);

		setTitle("医生评价");

		final ActionBar actionBar = getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);

		Intent intent = this.getIntent();
		// 接收所选医生的id
		medicalId = intent.getStringExtra("medicalid");

		reasonInput = (ValidEditText) findViewById(R.id.medical_fraction_reason);

		// 评分
		ratingBar = (RatingBar) findViewById(R.id.medical_fraction_rating);

		progressDialog = ProgressDialogFragment.newInstance(R.string.progressing);
		progressDialog.setListener(new MedicalFractionCancelListener(this));

		// 提交按钮
		submitButton = (Button) findViewById(R.id.medical_fraction_submit);
		submitButton.setOnClickListener(new MedicalFractionClickListener(this));
	}
}
