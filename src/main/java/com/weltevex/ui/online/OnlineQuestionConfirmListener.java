/*
 * When the dialog is confirmed, it returns result code 100 to the calling activity and closes the
 * question screen.
 */
package com.weltevex.ui.online;

import com.weltevex.widgets.AlertDialogListener;

final class OnlineQuestionConfirmListener implements AlertDialogListener {

    final OnlineQuestionUI activity;

    OnlineQuestionConfirmListener(OnlineQuestionUI activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        activity.setResult(100);
        activity.finish();
    }
}
