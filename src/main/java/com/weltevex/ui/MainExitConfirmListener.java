/*
 * Progress dialog callback for MainUI; when the dialog is cancelled, it cancels the HTTP requests
 * tied to that activity through HttpHelper.
 */
package com.weltevex.ui;

import com.weltevex.helper.HttpHelper;
import com.weltevex.widgets.ProgressDialogListener;

final class MainExitConfirmListener implements ProgressDialogListener {

    MainExitConfirmListener(MainUI ui)
    {
        this.ui = ui;
    }

    public final void onCancelled()
    {
        HttpHelper.cancelRequests(ui);
    }

    final MainUI ui;
}
