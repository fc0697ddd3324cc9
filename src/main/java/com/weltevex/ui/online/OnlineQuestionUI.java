/*
 * Question form for the doctor in the MedicalID extra. The submit listener validates the text,
 * requires the agreement box and posts the question. The progress and success dialogs are built
 * here and held in fields; this class never shows them itself. The agreement link opens NoteUI.
 */
package com.weltevex.ui.online;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.ui.BaseFragmentUI;
import com.weltevex.widgets.AlertDialogFragment;
import com.weltevex.widgets.ProgressDialogFragment;
import com.weltevex.widgets.ValidEditText;

public class OnlineQuestionUI extends BaseFragmentUI {

	/**
	 * Package-visible so SubmitClickListener can validate the field, read its text and check the
	 * box.
	 */
	ValidEditText questionInput;
	CheckBox agreeCheckBox;
	private Button submitButton;
	ProgressDialogFragment progressDialog;
	AlertDialogFragment successDialog;
	private TextView agreementLink;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.online_question_layout);

		ActionBar bar = this.getSupportActionBar();
		bar.setHomeButtonEnabled(true);
		bar.setDisplayHomeAsUpEnabled(true);
		bar.setDisplayShowHomeEnabled(false);

		this.setTitle("免费咨询");

		questionInput = (ValidEditText) this.findViewById(R.id.questionInput);
		agreeCheckBox = (CheckBox) findViewById(R.id.checkBoxForAgree);
		agreementLink = (TextView) this.findViewById(R.id.agreementLink);
		agreementLink.setOnClickListener(new OpenNoteListener(this));

		submitButton = (Button) this.findViewById(R.id.submitButton);
		submitButton.setOnClickListener(new SubmitClickListener(this));

		// Each dialog gets its listener right after creation, before the user can reach the submit
		// button.
		progressDialog = ProgressDialogFragment.newInstance(R.string.submitProgressText);
		progressDialog.setListener(new OnlineQuestionNavigationListener(this));

		successDialog = AlertDialogFragment.newInstance("您的咨询已提交成功,进入“个人中心”可查询您的提问记录和回复情况。");

		successDialog.setListener(new OnlineQuestionConfirmListener(this));
	}

	@Override
	protected void onDestroy() {
		// Pending submit requests are cancelled when the form goes away.
		HttpHelper.cancelRequests(this);
		super.onDestroy();
	}
}
