/*
 * Forwards the footer's load-more event to loadDoctors without setting the refreshing flag, so the
 * footer spinner appears.
 */
package com.weltevex.ui.online;

import com.weltevex.widgets.OnLoadMoreListener;

final class OnlineMedicalLoadMoreListener implements OnLoadMoreListener {

    final MedicalListOnlineUI activity;

    OnlineMedicalLoadMoreListener(MedicalListOnlineUI activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        activity.loadDoctors();
    }
}
