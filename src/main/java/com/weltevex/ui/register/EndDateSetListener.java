package com.weltevex.ui.register;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Locale;

/**
 * Writes the picked date into the end date field as yyyy-MM-dd.
 */
final class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
  final RegInfoQueryUI ui;

  EndDateSetListener(RegInfoQueryUI ui) {
    this.ui = ui;
  }

  /**
   * Picking 5 March 2014 gives year 2014, monthOfYear 2 and dayOfMonth 5, so the field reads
   * 2014-03-05.
   */
  @Override
  public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    // monthOfYear is 0-based.
    ui.endDate.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
  }
}
