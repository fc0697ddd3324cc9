/*
 * Receives the reply to a doctor rating post and updates the screen from it. onStart shows the
 * screen's progress dialog, and both outcome callbacks dismiss it first. A failure shows a toast
 * that tells a 500 status apart from any other error. A success parses the JSON into BaseResult
 * and acts on its code.
 */
package com.weltevex.ui.medical;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.weltevex.model.BaseResult;
import com.weltevex.ui.LoginUI;

import org.apache.http.Header;

final class MedicalFractionResponseHandler extends
		AsyncHttpResponseHandler {
	final MedicalFractionUI fractionUI;

	MedicalFractionResponseHandler(MedicalFractionUI fractionUI) {
		this.fractionUI = fractionUI;
	}

	@Override
	public final void onStart() {
		super.onStart();

		fractionUI.progressDialog.show(fractionUI.getSupportFragmentManager(), "tag");
	}

	@Override
	public final void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		fractionUI.progressDialog.dismiss();

		if (statusCode == 500) {
			Toast.makeText(fractionUI, "服务器故障", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(fractionUI, "网络错误", Toast.LENGTH_SHORT).show();
		}

		super.onFailure(statusCode, headers, responseBody, error);
	}

	@Override
	public final void onSuccess(final String content) {
		fractionUI.progressDialog.dismiss();

		BaseResult result = new Gson().fromJson(content, BaseResult.class);

		if (result == null) {
			Toast.makeText(fractionUI, "评分失败,解析错误", Toast.LENGTH_SHORT).show();
		} else if (result.getCode() == 1) {
			Toast.makeText(fractionUI, "评分成功", Toast.LENGTH_SHORT).show();
			// On code 1, hands result code 100 to the launching side, then closes this screen.
			fractionUI.setResult(100);
			fractionUI.finish();
		} else if (result.getCode() == 0) {
			Toast.makeText(fractionUI, "评分失败", Toast.LENGTH_SHORT).show();
		}

		// Compares the raw reply text exactly, so only this precise code-2 body opens the login
		// screen; the same code with other formatting or a non-null errormsg does not.
		if (content.equals("{\"code\":2,\"errormsg\":null}")) {
			fractionUI.startActivity(new Intent(fractionUI, LoginUI.class));
		}
	}
}
