/*
 * Handles the hospital list request sent by HospitalListUI.loadHospitals and sets the list's
 * footer, refresh header and adapter from the outcome. It reads the activity's refreshing flag,
 * which the refresh listener raises before the request starts. The flag is cleared when the
 * request fails or returns code 0 or 1.
 */
package com.weltevex.ui.hospitalchild;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.weltevex.model.HospitalResult;
import com.weltevex.ui.LoginUI;

import org.apache.http.Header;

final class HospitalListResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

	final HospitalListUI hospitalListUI;
	
	HospitalListResponseHandler(HospitalListUI context) {
		this.hospitalListUI = context;
	}
	
	@Override
	public final void onStart() {
		// During a pull-to-refresh the header already shows progress, so the footer spinner is
		// only shown for ordinary loads.
		if (!hospitalListUI.refreshing)
			hospitalListUI.listView.showFooterLoading();
		super.onStart();
	}
	
	@Override
	public final void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		// On failure both the pull header and the footer are reset; refreshing is cleared.
		if (hospitalListUI.refreshing) {
			hospitalListUI.listView.onRefreshComplete();
			hospitalListUI.refreshing = false;
		}
		hospitalListUI.listView.showFooterPrompt();
		// Only status 500 gets a toast; other failures just leave the footer prompt.
		if(statusCode ==500) {
			Toast.makeText(hospitalListUI, "服务器故障", Toast.LENGTH_SHORT).show();
		}
		super.onFailure(statusCode, headers, responseBody, error);
	}
	
	@Override
	public final void onSuccess(String response) {
		HospitalResult result = new Gson().fromJson(response,
				HospitalResult.class);
		// A null result, as Gson gives for empty text, and code 0 both go to the else branch. Code
		// 1 shows the data, code 2 sends the user to LoginUI, and any other code leaves the list
		// and footer unchanged.
		if (result != null && result.getCode() != 0) {
			if (result.getCode() == 1) {
				if (hospitalListUI.refreshing) {
					hospitalListUI.listView.onRefreshComplete();
					hospitalListUI.refreshing = false;
				}
				hospitalListUI.listView.hideFooter();
				hospitalListUI.adapter.setHospitals(result.getData());
				hospitalListUI.adapter.notifyDataSetChanged();
			} else if (result.getCode() == 2) {
				hospitalListUI.startActivity(new Intent(hospitalListUI, LoginUI.class));
				hospitalListUI.finish();

			}
		} else {
			if (hospitalListUI.refreshing) {
				hospitalListUI.listView.onRefreshComplete();
				hospitalListUI.refreshing = false;
			}
			hospitalListUI.listView.showFooterPrompt();
		}	
	}

}
