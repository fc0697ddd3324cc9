package com.weltevex.ui;

import com.weltevex.widgets.ConfirmDialogListener;

final class MainActionListener implements ConfirmDialogListener {
    final Main3UI activity;

    MainActionListener(Main3UI param1) {
        super();
        activity = param1;
    }

    @Override
    public final void onConfirm() {
        Main3UI.logout(this.activity);
    }
}
