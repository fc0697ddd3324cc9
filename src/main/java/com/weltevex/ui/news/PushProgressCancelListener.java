/*
 * Cancelling the progress dialog cancels the push screen's requests, the same call that the
 * screen's onDestroy makes.
 */
package com.weltevex.ui.news;

import com.weltevex.helper.HttpHelper;
import com.weltevex.widgets.ProgressDialogListener;

final class PushProgressCancelListener implements ProgressDialogListener
{
    final InformationForPushUI ui;

    PushProgressCancelListener(InformationForPushUI ui)
    {
        super();
        this.ui = ui;
    }

    @Override
    public final void onCancelled()
    {
        HttpHelper.cancelRequests(ui);
    }
}
