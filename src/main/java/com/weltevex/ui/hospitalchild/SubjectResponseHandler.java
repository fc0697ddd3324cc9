/*
 * Handles the subject list request from SubjectUI.loadSubjects, showing the result in the list and
 * setting its footer and refresh header. It reads the refreshing flag that the refresh listener
 * raises, and clears it when the request fails or returns code 0 or 1.
 */
package com.weltevex.ui.hospitalchild;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.weltevex.model.SubjectResult;
import com.weltevex.ui.LoginUI;

import org.apache.http.Header;

final class SubjectResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

	final SubjectUI subjectListUI;
	
	SubjectResponseHandler(SubjectUI context) {
		this.subjectListUI = context;
	}
	
	@Override
	public final void onStart() {
		// A pull-to-refresh already shows progress in the header, so the footer spinner is only
		// for other loads.
		if (!subjectListUI.refreshing)
			subjectListUI.listView.showFooterLoading();
		super.onStart();
	}
	
	@Override
	public final void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		// A failure ends the refresh too, so refreshing is cleared.
		if (subjectListUI.refreshing) {
			subjectListUI.listView.onRefreshComplete();
			subjectListUI.refreshing = false;
		}
		subjectListUI.listView.showFooterPrompt();
		// Status 500 alone gets the server-error toast.
		if(statusCode ==500) {
			Toast.makeText(subjectListUI, "服务器故障", Toast.LENGTH_SHORT).show();
		}
		super.onFailure(statusCode, headers, responseBody, error);
	}
	
	@Override
	public final void onSuccess(String response) {
		SubjectResult result = new Gson().fromJson(response,
				SubjectResult.class);
		// Code 1 loads the subjects and code 2 opens LoginUI and closes this screen. A null parse
		// or code 0 goes to the else branch, and any other code changes nothing.
		if (result != null && result.getCode() != 0) {
			if (result.getCode() == 1) {
				if (subjectListUI.refreshing) {
					subjectListUI.listView.onRefreshComplete();
					subjectListUI.refreshing = false;
				}
				subjectListUI.listView.hideFooter();
				subjectListUI.adapter.setSubjects(result.getData());
				subjectListUI.adapter.notifyDataSetChanged();
			} else if (result.getCode() == 2) {
				subjectListUI.startActivity(new Intent(subjectListUI, LoginUI.class));
				subjectListUI.finish();

			} 
		} else {
			if (subjectListUI.refreshing) {
				subjectListUI.listView.onRefreshComplete();
				subjectListUI.refreshing = false;
			}
			subjectListUI.listView.showFooterPrompt();
		}	
	}

}
