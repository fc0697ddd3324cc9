/*
 * Retry button handler: advances pageIndex and fetches that page at normal size, with loadingMore
 * set so the response is appended.
 */
package com.weltevex.ui.online;

import com.weltevex.widgets.OnRetryListener;

final class HistoryNextPageListener implements OnRetryListener {

	final OnlineQuestionHistoryUI activity;

	HistoryNextPageListener(OnlineQuestionHistoryUI activity) {
		this.activity = activity;
	}

	@Override
	public final void onRetry() {
		activity.loadingMore = true;
		activity.pageIndex++;
		activity.loadHistory(activity.pageSize, activity.pageIndex);
	}
}
