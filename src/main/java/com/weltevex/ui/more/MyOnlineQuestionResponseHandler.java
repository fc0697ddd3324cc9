/*
 * Applies the MyOnlineQuestion.aspx response to MyOnlineQuestionUI's list. It reads and clears the
 * refreshing and loadingMore flags that the activity sets before each request. A good page either
 * extends or replaces the adapter's list, and the handler decides whether the footer offers
 * another page. A failure shows the footer prompt so the user can retry.
 */
package com.weltevex.ui.more;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.weltevex.model.OnlineQuestionResult;
import com.weltevex.ui.LoginUI;

import org.apache.http.Header;

/**
 * One page of my questions: code 1 appends (next page) or replaces, 2 opens the login screen, 0
 * or an unreadable body offers a retry.
 */
final class MyOnlineQuestionResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

	final MyOnlineQuestionUI activity;

	MyOnlineQuestionResponseHandler(MyOnlineQuestionUI activity) {
		this.activity = activity;
	}

	@Override
	public final void onStart() {
		// A pull-to-refresh has its own header indicator, so the footer spinner is used only for
		// first loads and next pages.
		if (!activity.refreshing) {
			activity.listView.showFooterLoading();
		}
		super.onStart();
	}

	@Override
	public final void onSuccess(String content) {
		// Date fields in the JSON are parsed with the same pattern the activity later formats them
		// with.
		OnlineQuestionResult result = new GsonBuilder()
				.setDateFormat("yyyy-MM-dd HH:mm:ss").create()
				.fromJson(content, OnlineQuestionResult.class);
		if (activity.refreshing) {
			activity.listView.onRefreshComplete();
			activity.refreshing = false;
		}
		if (result == null || result.getCode() == 0) {
			activity.listView.showFooterPrompt();
		} else if (result.getCode() == 1) {
			// Uses the activity's pageIndex and pageSize, which also hold after a refresh, since
			// that request asks for (pageIndex+1)*pageSize rows. For example, with pageSize 10 and
			// datacount 25, index 0 gives 10<25 and the button is shown; index 2 gives 30 and the
			// footer is hidden.
			if ((activity.pageIndex + 1) * activity.pageSize < result.getDatacount()) {
				activity.listView.showFooterButton();
			} else {
				activity.listView.hideFooter();
			}
			// loadingMore is cleared only here, so after a failed next page a retry still appends.
			if (activity.loadingMore) {
				activity.adapter.questions.addAll(result.getData());
				activity.loadingMore = false;
			} else {
				activity.adapter.questions = result.getData();
			}
			activity.adapter.notifyDataSetChanged();
		} else if (result.getCode() == 2) {
			// finish is called as well, so the list screen is not left behind the login screen.
			activity.startActivity(new Intent(activity, LoginUI.class));
			activity.finish();
		}
	}

	@Override
	public final void onFailure(int statusCode, Header[] headers, byte[] errorBody, Throwable error) {
		if (activity.refreshing) {
			activity.listView.onRefreshComplete();
			activity.refreshing = false;
		}
		activity.listView.showFooterPrompt();
		// Any other failure status gets only the footer prompt.
		if (statusCode == 500) {
			Toast.makeText(activity, "服务器故障", Toast.LENGTH_SHORT).show();
		}
		super.onFailure(statusCode, headers, errorBody, error);
	}
}
