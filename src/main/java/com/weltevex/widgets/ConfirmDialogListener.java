/*
 * Callback that ConfirmOkListener calls on OK, before dismissing; the cancel button does not call
 * it.
 */
package com.weltevex.widgets;

public interface ConfirmDialogListener {

    public void onConfirm();

}
