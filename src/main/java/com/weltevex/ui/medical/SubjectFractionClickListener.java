/*
 * Handles submit on the subject rating screen. Only after the reason field validates does it post
 * the subject ID, the reason and an integer score to SubjectFraction.aspx. It then shows the score
 * in a toast and hands the reply to SubjectScoreResponseHandler.
 */
package com.weltevex.ui.medical;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.loopj.android.http.RequestParams;
import com.weltevex.helper.HttpHelper;

/**
 * @description  对科室进行评价
 */
final class SubjectFractionClickListener implements OnClickListener {
	final SubjectFractionUI fractionUI;

	SubjectFractionClickListener(final SubjectFractionUI fractionUI) {
		this.fractionUI = fractionUI;
	}

	@Override
	public final void onClick(final View v) {
		float rate = fractionUI.ratingBar.getRating();
		// Multiplies the stars by 20, and the lines below round half up by adding 0.5 before the
		// int cast: 3.5 stars gives 70, then 70.5, which is sent as 70.
		rate *= 20;

		if ( fractionUI.reasonInput.validate()) {
			RequestParams params = new RequestParams();
			params.put("subjectid", fractionUI.subjectId);// 科室ID
			params.put("fractionreason", fractionUI.reasonInput.getText().toString());// 科室评价信息
			params.put("fraction", String.valueOf((int) ((rate) + 0.5)));// 四舍五入

			Toast.makeText(fractionUI,
					"评分" + String.valueOf((int) ((rate) + 0.5)),
					Toast.LENGTH_SHORT).show();

			HttpHelper.postWithParams(fractionUI, "SubjectFraction.aspx", params,
					new SubjectScoreResponseHandler(fractionUI));
		}
	}
}
