package com.weltevex.ui;

import com.weltevex.helper.HttpHelper;
import com.weltevex.widgets.ProgressDialogListener;

final class MainRetryListener implements ProgressDialogListener {
    final Main3UI activity;

    MainRetryListener(Main3UI param1) {
        super();
        activity = param1;
    }

    @Override
    public final void onCancelled() {
        HttpHelper.cancelRequests(activity);
    }
}
