/*
 * Callback that AlertOkListener calls on the alert's button tap, before it dismisses the dialog.
 */
package com.weltevex.widgets;

public interface AlertDialogListener {

    public void onConfirm();

}
