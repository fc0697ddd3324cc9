/*
 * Cancels the progress dialog rather than dismissing it, so ProgressDialogFragment.onCancel runs
 * and reports onCancelled.
 */
package com.weltevex.widgets;

import android.view.View;

final class ProgressCancelListener implements View.OnClickListener {
    final ProgressDialogFragment fragment;

    ProgressCancelListener(final ProgressDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.getDialog().cancel();

    }

}
