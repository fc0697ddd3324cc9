/*
 * When the progress dialog is cancelled, this passes the confirmation activity to
 * HttpHelper.cancelRequests so that requests started for it are dropped.
 */
package com.weltevex.ui.register;

import com.weltevex.helper.HttpHelper;
import com.weltevex.widgets.ProgressDialogListener;

final class ExpertConfirmRetryListener implements ProgressDialogListener {
  final ExpertConfirmInfoUI ui;

  ExpertConfirmRetryListener(ExpertConfirmInfoUI ui) {
    this.ui = ui;
  }

  @Override
  public void onCancelled() {
    HttpHelper.cancelRequests(ui);
  }
}
