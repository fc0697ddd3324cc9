/*
 * Called from ProgressDialogFragment.onCancel each time the progress dialog is cancelled.
 */
package com.weltevex.widgets;

public interface ProgressDialogListener {

    public void onCancelled();

}
