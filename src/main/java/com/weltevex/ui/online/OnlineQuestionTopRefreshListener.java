/*
 * Pull-to-refresh for the first question list. It clears fractionLoadingMore so the reply replaces
 * the rows, and it refetches every page seen so far at page 0; with pageIndex 1 and pageSize 10 it
 * asks for 20 rows.
 */
package com.weltevex.ui.online;

import com.weltevex.widgets.OnRefreshListener;

final class OnlineQuestionTopRefreshListener implements OnRefreshListener {

    final MedicalOnlineUI activity;

    OnlineQuestionTopRefreshListener(MedicalOnlineUI activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.fractionRefreshing = true;
        activity.fractionLoadingMore = false;
        activity.loadFraction((activity.pageIndex + 1) * activity.pageSize, 0);
    }
}
