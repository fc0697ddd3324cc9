/*
 * Starts a pull-to-refresh of the symptom list.
 */
package com.weltevex.ui.yourself;

import com.weltevex.widgets.OnRefreshListener;

final class SymptomRefreshListener implements OnRefreshListener {
    final SymptomUI symptomUI;

    SymptomRefreshListener(SymptomUI symptomui) {
        symptomUI = symptomui;
    }

    // Reload every page shown so far in one request
    @Override
    public final void onRefresh() {
        symptomUI.refreshing = true;
        // Cleared so the response replaces the rows; for example, pageIndex 2 with pageSize 10
        // asks for 30 items from index 0.
        symptomUI.loadingMore = false;
        symptomUI.loadSymptoms((symptomUI.pageIndex + 1) * symptomUI.pageSize, 0);
    }
}
