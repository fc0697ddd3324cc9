package com.weltevex.ui.register;

import android.view.View;

/**
 * The confirm button creates the trade, or first asks for personal info.
 */
final class ExpertConfirmClickListener implements View.OnClickListener {
  final ExpertConfirmInfoUI ui;

  ExpertConfirmClickListener(ExpertConfirmInfoUI ui) {
    this.ui = ui;
  }

  @Override
  public void onClick(View v) {
    // Delegates to the static createTrade, passing the screen itself.
    ExpertConfirmInfoUI.createTrade(ui);
  }
}
