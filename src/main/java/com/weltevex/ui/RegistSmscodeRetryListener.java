package com.weltevex.ui;

import com.weltevex.helper.HttpHelper;
import com.weltevex.widgets.ProgressDialogListener;

final class RegistSmscodeRetryListener implements ProgressDialogListener {
    final RegistSmscodeUI activity;

    RegistSmscodeRetryListener(RegistSmscodeUI param1) {
        super();
        activity = param1;
    }

    @Override
    public final void onCancelled() {
        HttpHelper.cancelRequests(activity);
    }
}
