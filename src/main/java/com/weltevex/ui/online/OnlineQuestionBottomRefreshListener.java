/*
 * Pull-to-refresh for the second question list. It clears questionLoadingMore so the reply
 * replaces the rows, and it refetches every page seen so far as one request at page 0.
 */
package com.weltevex.ui.online;

import com.weltevex.widgets.OnRefreshListener;

final class OnlineQuestionBottomRefreshListener implements OnRefreshListener {

    final MedicalOnlineUI activity;

    OnlineQuestionBottomRefreshListener(MedicalOnlineUI activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.questionRefreshing = true;
        activity.questionLoadingMore = false;
        activity.loadQuestions((activity.questionPageIndex + 1) * activity.pageSize, 0);
    }
}
