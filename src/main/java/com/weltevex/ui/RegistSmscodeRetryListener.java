/*
 * Cancel listener for the SMS-code step's progress dialog; cancelling it has HttpHelper cancel
 * requests tied to RegistSmscodeUI.
 */
package com.weltevex.ui;

import com.weltevex.helper.HttpHelper;
import com.weltevex.widgets.ProgressDialogListener;

final class RegistSmscodeRetryListener implements ProgressDialogListener {
    final RegistSmscodeUI activity;

    RegistSmscodeRetryListener(RegistSmscodeUI activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onCancelled() {
        HttpHelper.cancelRequests(activity);
    }
}
