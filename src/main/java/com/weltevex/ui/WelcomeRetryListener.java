/*
 * Cancel listener for the welcome screen's progress dialog; cancelling it has HttpHelper cancel
 * requests tied to WelcomeUI.
 */
package com.weltevex.ui;

import com.weltevex.helper.HttpHelper;
import com.weltevex.widgets.ProgressDialogListener;

final class WelcomeRetryListener implements ProgressDialogListener {
    final WelcomeUI activity;

    WelcomeRetryListener(WelcomeUI activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onCancelled() {
        HttpHelper.cancelRequests(activity);
    }
}
