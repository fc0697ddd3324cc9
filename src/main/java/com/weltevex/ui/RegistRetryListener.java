/*
 * Cancel listener for the registration progress dialog; cancelling it has HttpHelper cancel
 * requests tied to RegistUI.
 */
package com.weltevex.ui;

import com.weltevex.helper.HttpHelper;
import com.weltevex.widgets.ProgressDialogListener;

final class RegistRetryListener implements ProgressDialogListener {
    final RegistUI activity;

    RegistRetryListener(RegistUI activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onCancelled() {
        HttpHelper.cancelRequests(activity);
    }
}
