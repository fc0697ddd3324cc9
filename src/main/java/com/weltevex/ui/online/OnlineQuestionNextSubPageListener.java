/*
 * Fetches the next page of the second question list. It advances questionPageIndex and sets
 * questionLoadingMore so the reply is appended to the existing rows.
 */
package com.weltevex.ui.online;

import com.weltevex.widgets.OnRetryListener;

final class OnlineQuestionNextSubPageListener implements OnRetryListener {

    final MedicalOnlineUI activity;

    OnlineQuestionNextSubPageListener(MedicalOnlineUI activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry() {
        activity.questionLoadingMore = true;
        activity.questionPageIndex++;
        activity.loadQuestions(activity.pageSize, activity.questionPageIndex);
    }
}
