/*
 * Opens the expert department selection screen only when the main screen's agreement checkbox is
 * checked. Otherwise a toast asks the user to read and accept the terms.
 */
package com.weltevex.ui.register;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

final class MainExpertClickListener implements View.OnClickListener {
  final MainUI ui;

  MainExpertClickListener(MainUI ui) {
    this.ui = ui;
  }

  @Override
  public void onClick(View view) {
    if (ui.agreementCheck.isChecked()) {
      ui.startActivity(new Intent(ui, ExpertSelectSubjectUI.class));

    } else {
      Toast.makeText(ui, "请阅读并同意条款", Toast.LENGTH_SHORT).show();
    }
  }
}
