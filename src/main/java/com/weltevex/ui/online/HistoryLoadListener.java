/*
 * On pull-to-refresh, replaces the list with all pages so far in one page 0 request: pageIndex 2
 * and pageSize 10 ask for 30 rows.
 */
package com.weltevex.ui.online;

import com.weltevex.widgets.OnRefreshListener;

final class HistoryLoadListener implements OnRefreshListener {

	final OnlineQuestionHistoryUI activity;

	HistoryLoadListener(OnlineQuestionHistoryUI activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		activity.refreshing = true;
		activity.loadingMore = false;
		activity.loadHistory((activity.pageIndex + 1) * activity.pageSize, 0);
	}
}
