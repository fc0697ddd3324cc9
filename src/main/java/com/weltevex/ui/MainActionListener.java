/*
 * Confirm listener for a dialog on the main screen; confirming calls Main3UI.logout for the owning
 * activity.
 */
package com.weltevex.ui;

import com.weltevex.widgets.ConfirmDialogListener;

final class MainActionListener implements ConfirmDialogListener {
    final Main3UI activity;

    MainActionListener(Main3UI activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        Main3UI.logout(this.activity);
    }
}
