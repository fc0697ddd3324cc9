/*
 * Requests the next page of symptoms when the list footer's button is pressed.
 */
package com.weltevex.ui.yourself;

import com.weltevex.widgets.OnRetryListener;

final class SymptomNextStepListener implements OnRetryListener {
    final SymptomUI symptomUI;

    SymptomNextStepListener(SymptomUI symptomui) {
        symptomUI = symptomui;
    }

    // Request the next page
    @Override
    public final void onRetry() {
        // Set before the request so the response appends rows instead of replacing them.
        symptomUI.loadingMore = true;
        symptomUI.pageIndex++;
        symptomUI.loadSymptoms(symptomUI.pageSize, symptomUI.pageIndex);
    }
}
