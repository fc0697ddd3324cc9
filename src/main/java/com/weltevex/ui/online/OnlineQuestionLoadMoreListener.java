/*
 * Retry from the footer of the first question list. After a failed next page it rebuilds every
 * page seen so far from page 0; otherwise it refetches the current page.
 */
package com.weltevex.ui.online;

import com.weltevex.widgets.OnLoadMoreListener;

final class OnlineQuestionLoadMoreListener implements OnLoadMoreListener {

    final MedicalOnlineUI activity;

    OnlineQuestionLoadMoreListener(MedicalOnlineUI activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        if (activity.fractionLoadingMore) {
            activity.fractionLoadingMore = false;
            // For example, with pageIndex 2 and pageSize 10 this asks for 30 rows at page 0.
            activity.loadFraction((activity.pageIndex + 1) * activity.pageSize, 0);
        } else {
            activity.loadFraction(activity.pageSize, activity.pageIndex);
        }
    }
}
