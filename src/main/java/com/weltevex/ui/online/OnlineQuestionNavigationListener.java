/*
 * When the progress dialog is cancelled, it hands the question screen to
 * HttpHelper.cancelRequests.
 */
package com.weltevex.ui.online;

import com.weltevex.helper.HttpHelper;
import com.weltevex.widgets.ProgressDialogListener;

final class OnlineQuestionNavigationListener implements ProgressDialogListener {

    final OnlineQuestionUI activity;

    OnlineQuestionNavigationListener(OnlineQuestionUI activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancelled() {
        HttpHelper.cancelRequests(activity);
    }
}
