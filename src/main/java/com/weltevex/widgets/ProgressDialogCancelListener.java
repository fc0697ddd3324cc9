/*
 * Lets a listener implement only onCancel(), which the default onCancelled() calls.
 */
package com.weltevex.widgets;

/**
 * 进度对话框取消监听，以onCancel()的形式实现ProgressDialogListener
 */
public interface ProgressDialogCancelListener extends ProgressDialogListener {
    void onCancel();

    @Override
    default void onCancelled() {
        onCancel();
    }
}
