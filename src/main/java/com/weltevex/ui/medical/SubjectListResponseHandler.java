/*
 * Handles the subject list request for SubjectUI, switching the list footer between loading,
 * prompt and hidden states. The activity's loaded flag separates the first load, which shows a
 * footer spinner, from a pull refresh, which must be closed with onRefreshComplete. A reply with
 * code 1 replaces the adapter's items; code 0 or a null result shows the prompt; code 2 opens the
 * login screen and closes this one.
 */
package com.weltevex.ui.medical;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.weltevex.model.SubjectResult;
import com.weltevex.ui.LoginUI;

import org.apache.http.Header;

final class SubjectListResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
	
	final SubjectUI activity;
	
	SubjectListResponseHandler(SubjectUI activity) {
		this.activity = activity;
	}
	
	@Override
	public void onStart() {
		if (!activity.loaded) {
			//显示加载图片
			activity.listView.showFooterLoading();
		}
		super.onStart();
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
			Throwable error) {
		
		if (activity.loaded) {
			activity.listView.onRefreshComplete();
		}
		// The footer prompt shows on every failure; only status 500 also gets a toast.
		activity.listView.showFooterPrompt();
		
		if (statusCode == 500) {
			Toast.makeText(activity, "服务器故障", Toast.LENGTH_SHORT).show();
		}
		
		super.onFailure(statusCode, headers, responseBody, error);
	}
	
	@Override
	public void onSuccess(String content) {
		
		Gson gson = new Gson();
		SubjectResult result = gson.fromJson(content, SubjectResult.class);
		
		if (result == null || result.getCode() == 0) {
			if (activity.loaded) {
				activity.listView.onRefreshComplete();
			}
			activity.listView.showFooterPrompt();
		}else if (result.getCode() == 1) {
			if (activity.loaded) {
				activity.listView.onRefreshComplete();
			}
			activity.listView.hideFooter();
			
			activity.adapter.setItems(result.getData());
			activity.adapter.notifyDataSetChanged();
			
			
		}else if (result.getCode() == 2) {
			//跳转到登录界面并退出当前界面
			activity.startActivity(new Intent(activity, LoginUI.class));
			activity.finish();
		}
		
	}
	
}
