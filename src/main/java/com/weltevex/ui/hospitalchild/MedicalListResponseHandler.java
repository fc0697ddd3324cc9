/*
 * Handles the doctor list request from MedicalListUI.loadMedicals and updates the list's footer,
 * refresh header and adapter from the outcome. It shares the activity's refreshing flag with the
 * refresh listener, which sets it before the request. The flag is read in onStart and cleared when
 * the request fails or returns code 0 or 1.
 */
package com.weltevex.ui.hospitalchild;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.weltevex.model.MedicalResult;
import com.weltevex.ui.LoginUI;

import org.apache.http.Header;

final class MedicalListResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

	final MedicalListUI medicalListUI;
	
	MedicalListResponseHandler(MedicalListUI context) {
		this.medicalListUI = context;
	}
	
	@Override
	public final void onStart() {
		// While refreshing, the pull header already shows progress, so the footer spinner is left
		// off.
		if (!medicalListUI.refreshing)
			medicalListUI.listView.showFooterLoading();
		super.onStart();
	}
	
	@Override
	public final void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		// A failure ends the refresh too, so refreshing is cleared.
		if (medicalListUI.refreshing) {
			medicalListUI.listView.onRefreshComplete();
			medicalListUI.refreshing = false;
		}
		medicalListUI.listView.showFooterPrompt();
		// Only HTTP 500 raises the server-error toast.
		if(statusCode ==500) {
			Toast.makeText(medicalListUI, "服务器故障", Toast.LENGTH_SHORT).show();
		}
		super.onFailure(statusCode, headers, responseBody, error);
	}
	
	@Override
	public final void onSuccess(String response) {
		MedicalResult result = new Gson().fromJson(response,
				MedicalResult.class);
		// Code 1 loads the data and code 2 opens LoginUI and closes this screen. Code 0 or a null
		// parse, as Gson gives for empty text, lands in the else branch; any other code changes
		// nothing.
		if (result != null && result.getCode() != 0) {
			if (result.getCode() == 1) {
				if (medicalListUI.refreshing) {
					medicalListUI.listView.onRefreshComplete();
					medicalListUI.refreshing = false;
				}
				medicalListUI.listView.hideFooter();
				medicalListUI.adapter.setMedicals(result.getData());
				medicalListUI.adapter.notifyDataSetChanged();
			} else if (result.getCode() == 2) {
				medicalListUI.startActivity(new Intent(medicalListUI, LoginUI.class));
				medicalListUI.finish();

			}
		} else {
			if (medicalListUI.refreshing) {
				medicalListUI.listView.onRefreshComplete();
				medicalListUI.refreshing = false;
			}
			medicalListUI.listView.showFooterPrompt();
		}	
	}

}
