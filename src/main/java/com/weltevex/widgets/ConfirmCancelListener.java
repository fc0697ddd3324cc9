/*
 * Closes the confirm dialog on a cancel tap by calling dismiss, without calling
 * ConfirmDialogListener, so only the OK path reports back.
 */
package com.weltevex.widgets;

import android.view.View;

final class ConfirmCancelListener implements View.OnClickListener {

    final ConfirmDialogFragment fragment;

    ConfirmCancelListener(ConfirmDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.dismiss();
    }

}
