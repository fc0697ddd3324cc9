/*
 * Forwards the footer's load-more event to loadExperts and leaves the refreshing flag unset, so
 * the handler shows the footer spinner.
 */
package com.weltevex.ui.online;

import com.weltevex.widgets.OnLoadMoreListener;

final class ExpertMedicalLoadMoreListener implements OnLoadMoreListener {

    final MedicalListForExpertUI activity;

    ExpertMedicalLoadMoreListener(MedicalListForExpertUI activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        activity.loadExperts();
    }
}
