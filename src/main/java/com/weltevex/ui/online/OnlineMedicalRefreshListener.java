/*
 * Starts a pull-to-refresh, setting the refreshing flag before loadDoctors so that the handler
 * skips the footer spinner and later ends the refresh.
 */
package com.weltevex.ui.online;

import com.weltevex.widgets.OnRefreshListener;

final class OnlineMedicalRefreshListener implements OnRefreshListener {

    final MedicalListOnlineUI activity;

    OnlineMedicalRefreshListener(MedicalListOnlineUI activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.refreshing = true;
        activity.loadDoctors();
    }
}
