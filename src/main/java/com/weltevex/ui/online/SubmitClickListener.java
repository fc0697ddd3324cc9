/*
 * Submits a question only if the input validates and the agreement box is checked. The post
 * carries the text and MedicalID, and OnlineQuestionSubmitHandler takes the response.
 */
package com.weltevex.ui.online;

import android.view.View;
import android.widget.Toast;

import com.weltevex.helper.HttpHelper;

final class SubmitClickListener implements View.OnClickListener {
	
	final OnlineQuestionUI activity;

	SubmitClickListener(OnlineQuestionUI activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// A failed validate shows no toast here; only the unchecked box gets a message.
		if (activity.questionInput.validate()) {
			if (activity.agreeCheckBox.isChecked()) {
				com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
				params.put("Question", activity.questionInput.getText()
						.toString());
				params.put(
						"MedicalID",
						activity.getIntent().getStringExtra(
								"MedicalID"));
				HttpHelper.postWithParams(activity, "OnlineQuestion.aspx",
						params, new OnlineQuestionSubmitHandler(activity));
			} else {
				Toast.makeText(activity, "请阅读并同意相关的条款", Toast.LENGTH_SHORT)
						.show();
			}
		}
	}
}
