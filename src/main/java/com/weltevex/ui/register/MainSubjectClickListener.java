/*
 * Opens SubjectSelectSubjectUI only when the main screen's agreement checkbox is checked.
 * Otherwise a toast asks the user to read and accept the terms.
 */
package com.weltevex.ui.register;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

final class MainSubjectClickListener implements View.OnClickListener {
  final MainUI ui;

  MainSubjectClickListener(MainUI ui) {
    this.ui = ui;
  }

  @Override
  public void onClick(View view) {
    if (ui.agreementCheck.isChecked()) {
      ui.startActivity(new Intent(ui, SubjectSelectSubjectUI.class));

    } else {
      Toast.makeText(ui, "请阅读并同意条款", Toast.LENGTH_SHORT).show();
    }
  }
}
