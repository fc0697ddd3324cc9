/*
 * Cancel listener for the login progress dialog; cancelling it asks HttpHelper to cancel requests
 * tied to the login activity.
 */
package com.weltevex.ui;

import com.weltevex.helper.HttpHelper;
import com.weltevex.widgets.ProgressDialogListener;

final class LoginRetryListener implements ProgressDialogListener {
    final LoginUI activity;

    LoginRetryListener(LoginUI activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onCancelled() {
        HttpHelper.cancelRequests(activity);
    }
}
