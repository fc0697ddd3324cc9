package com.weltevex.ui.online;

import com.weltevex.widgets.OnLoadMoreListener;

/**
 * Load-more callback: if loadingMore is set, clears it and reloads all pages so far from page 0;
 * otherwise refetches the current page.
 */
final class HistoryRefreshListener implements OnLoadMoreListener {

	final OnlineQuestionHistoryUI activity;

	HistoryRefreshListener(OnlineQuestionHistoryUI activity) {
		this.activity = activity;
	}

	@Override
	public final void onLoadMore() {
		if (activity.loadingMore) {
			activity.loadingMore = false;
			activity.loadHistory((activity.pageIndex + 1) * activity.pageSize,
					0);
		} else {
			activity.loadHistory(activity.pageSize, activity.pageIndex);
		}
	}
}
