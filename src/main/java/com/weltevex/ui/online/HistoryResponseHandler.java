/*
 * Handles the history request, using the activity's refreshing and loadingMore flags to choose
 * footer and list behaviour. On failure, any refresh ends and the footer shows a prompt. On
 * success, the JSON is parsed and its code picks the path. Code 1 fills or appends rows and sets
 * the footer; code 2 opens login and closes the activity.
 */
package com.weltevex.ui.online;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.weltevex.model.OnlineQuestionResult;
import com.weltevex.ui.LoginUI;

import org.apache.http.Header;

final class HistoryResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

	final OnlineQuestionHistoryUI activity;

	HistoryResponseHandler(OnlineQuestionHistoryUI activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onStart() {
		// A pull-to-refresh has its own indicator, ended later by onRefreshComplete, so the footer
		// spinner shows only for other loads.
		if (!activity.refreshing) {
			activity.listView.showFooterLoading();
		}
		super.onStart();
	}

	@Override
	public final void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		if (activity.refreshing) {
			activity.listView.onRefreshComplete();
			activity.refreshing = false;
		}
		activity.listView.showFooterPrompt();
		if (statusCode == 500) {
			Toast.makeText(activity, "服务器故障", Toast.LENGTH_SHORT).show();
		}
		super.onFailure(statusCode, headers, responseBody, error);
	}

	@Override
	public final void onSuccess(String responseBody) {
		OnlineQuestionResult result = new GsonBuilder()
				.setDateFormat("yyyy-MM-dd HH:mm:ss").create()
				.fromJson(responseBody, OnlineQuestionResult.class);
		// A null result or code 0 is handled like a failure: the refresh ends and the footer shows
		// a prompt.
		if (result == null || result.getCode() == 0) {
			if (activity.refreshing) {
				activity.listView.onRefreshComplete();
				activity.refreshing = false;
			}
			activity.listView.showFooterPrompt();
		} else {
			if (result.getCode() == 1) {
				if (activity.refreshing) {
					activity.listView.onRefreshComplete();
					// The refresh flag is cleared here, as after a failure.
					activity.refreshing = false;
				}
				if (result.getDatacount() > 0) {
					// The footer button stays only while rows remain. With pageIndex 0, pageSize
					// 10 and datacount 25, 10 < 25 shows it; at pageIndex 2, 30 is not below 25,
					// so it hides.
					if ((activity.pageIndex + 1) * activity.pageSize < result
							.getDatacount())
						activity.listView.showFooterButton();
					else
						activity.listView.hideFooter();
				} else
					activity.listView.hideFooter();
				if (activity.loadingMore) {
					activity.adapter.appendData(result.getData());
				} else {
					activity.adapter.setData(result.getData());
				}
				activity.adapter.notifyDataSetChanged();
				if (activity.loadingMore) {
					activity.loadingMore = false;
				}
			} else if (result.getCode() == 2) {
				activity.startActivity(new Intent(activity, LoginUI.class));
				activity.finish();
			}
		}
	}
}
