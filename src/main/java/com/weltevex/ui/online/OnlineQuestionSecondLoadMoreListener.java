/*
 * Retry from the footer of the second question list. After a failed next page it reloads all pages
 * seen so far from page 0; otherwise it reloads the current page.
 */
package com.weltevex.ui.online;

import com.weltevex.widgets.OnLoadMoreListener;

final class OnlineQuestionSecondLoadMoreListener implements OnLoadMoreListener {

    final MedicalOnlineUI activity;

    OnlineQuestionSecondLoadMoreListener(MedicalOnlineUI activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        if (activity.questionLoadingMore) {
            activity.questionLoadingMore = false;
            // With questionPageIndex 1 and pageSize 10, this requests 20 rows starting at page 0.
            activity.loadQuestions((activity.questionPageIndex + 1) * activity.pageSize, 0);
        } else {
            activity.loadQuestions(activity.pageSize, activity.questionPageIndex);
        }
    }
}
