/*
 * Applies the reply of a doctor list request to MedicalListUI. The refreshing flag, set by
 * MedicalRefreshListener, decides whether the footer shows loading at the start and whether the
 * pull-to-refresh header must be closed. Failure, code 0 and code 1 clear the flag. Code 1
 * replaces the adapter's list with the returned doctors, and code 2 sends the user to login and
 * closes the list. Failures, unparsable replies and code 0 leave the list untouched and show the
 * footer prompt.
 */
package com.weltevex.ui.medical;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.weltevex.model.MedicalResult;
import com.weltevex.ui.LoginUI;

import org.apache.http.Header;

/**
 * @description 从服务器端获取的医生信息回调类
 */
final class MedicalListResponseHandler extends AsyncHttpResponseHandler {
	final MedicalListUI listUI;

	MedicalListResponseHandler(final MedicalListUI listUI) {
		this.listUI = listUI;
	}

	@Override
	public final void onStart() {
		if (!listUI.refreshing)
			 listUI.listView.showFooterLoading();
		super.onStart();
	}

	@Override
	public final void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		if (listUI.refreshing) { // 刷新
			listUI.listView.onRefreshComplete();
			listUI.refreshing = false;
		}
		listUI.listView.showFooterPrompt();

		// 服务器端出错
		if (statusCode == 500) {
			Toast.makeText(listUI, "服务器故障", Toast.LENGTH_SHORT).show();
		}

		super.onFailure(statusCode, headers, responseBody, error);
	}

	@Override
	public final void onSuccess(final String content) {
		MedicalResult result = new Gson().fromJson(content, MedicalResult.class);
		
		if (result == null || result.getCode() == 0) {
			if (listUI.refreshing) { // 刷新
				listUI.listView.onRefreshComplete();
				listUI.refreshing = false;
			}
			listUI.listView.showFooterPrompt();
		} else if (result.getCode() == 1) {// 正确返回
			// 第一次获取数据（初始化）或刷新
			if (listUI.refreshing) { // 刷新
				listUI.listView.onRefreshComplete();// 表明数据已经加载
				listUI.refreshing = false;
			}
			listUI.listView.hideFooter();// 隐藏页脚

			// Replaces the list rather than appending to it, so a load-more result overwrites the
			// current list.
			listUI.adapter.setMedicals(result.getData());
			listUI.adapter.notifyDataSetChanged();
		} else if (result.getCode() == 2) {
			Intent intent = new Intent(listUI, LoginUI.class);

			listUI.startActivity(intent);
			listUI.finish();
		}
	}
}
