/*
 * Handles the alert's button tap. With a listener set, it calls onConfirm and then dismisses the
 * fragment; without one, the tap is ignored and the dialog stays open.
 */
package com.weltevex.widgets;

import android.view.View;

final class AlertOkListener implements View.OnClickListener {

    final AlertDialogFragment fragment;

    AlertOkListener(AlertDialogFragment fragment) {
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
