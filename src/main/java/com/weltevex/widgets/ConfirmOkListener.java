/*
 * Handles the OK tap. With a listener set, it calls onConfirm and then dismisses the fragment;
 * with none, the tap does nothing and the dialog stays open.
 */
package com.weltevex.widgets;

import android.view.View;

final class ConfirmOkListener implements View.OnClickListener {

    final ConfirmDialogFragment fragment;

    ConfirmOkListener(ConfirmDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.listener != null) {
            fragment.listener.onConfirm();
            fragment.dismiss();
        }
    }

}
