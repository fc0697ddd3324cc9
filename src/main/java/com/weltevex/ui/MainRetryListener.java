/*
 * Cancel listener for the main screen's progress dialog; cancelling it makes HttpHelper cancel
 * requests tied to that activity.
 */
package com.weltevex.ui;

import com.weltevex.helper.HttpHelper;
import com.weltevex.widgets.ProgressDialogListener;

final class MainRetryListener implements ProgressDialogListener {
    final Main3UI activity;

    MainRetryListener(Main3UI activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onCancelled() {
        HttpHelper.cancelRequests(activity);
    }
}
