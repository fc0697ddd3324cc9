/*
 * Fetches the next page of the first question list. It advances pageIndex and sets
 * fractionLoadingMore so the response handler appends instead of replacing.
 */
package com.weltevex.ui.online;

import com.weltevex.widgets.OnRetryListener;

final class OnlineQuestionNextPageListener implements OnRetryListener {

    final MedicalOnlineUI activity;

    OnlineQuestionNextPageListener(MedicalOnlineUI activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry() {
        activity.fractionLoadingMore = true;
        activity.pageIndex++;
        activity.loadFraction(activity.pageSize, activity.pageIndex);
    }
}
