/*
 * Handles the submit button of the doctor rating screen. Nothing is sent unless the reason field
 * validates. Then the doctor ID, the reason text and an integer score are posted to
 * MedicleFraction.aspx, a toast shows the score, and MedicalFractionResponseHandler takes the
 * reply.
 */
package com.weltevex.ui.medical;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.loopj.android.http.RequestParams;
import com.weltevex.helper.HttpHelper;

/**
 * @description 对医生进行评价
 */
final class MedicalFractionClickListener implements OnClickListener {
	final MedicalFractionUI fractionUI;

	MedicalFractionClickListener(MedicalFractionUI fractionUI) {
		this.fractionUI = fractionUI;
	}

	@Override
	public final void onClick(final View v) {
		float rate = fractionUI.ratingBar.getRating();
		// Multiplies the stars by 20, and the lines below round by adding 0.5 before the int cast:
		// 4.5 stars gives 90.0, then 90.5, which is sent as 90.
		rate *= 20;

		if (fractionUI.reasonInput.validate()) {
			RequestParams params = new RequestParams();
			params.put("medicalid", fractionUI.medicalId);// 所选医生ID
			params.put("fractionreason", fractionUI.reasonInput.getText()// 评价信息
					.toString());
			params.put("fraction", String.valueOf((int) ((rate) + 0.5)));// 四舍五入

			Toast.makeText(fractionUI,
					"评分" + String.valueOf((int) ((rate) + 0.5)),
					Toast.LENGTH_SHORT).show();

			HttpHelper.postWithParams(fractionUI, "MedicleFraction.aspx", params,
					new MedicalFractionResponseHandler(fractionUI));
		}
	}
}
