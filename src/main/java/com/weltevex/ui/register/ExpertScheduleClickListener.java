/*
 * Click handler for one schedule slot on the expert selection screen, built with that slot's
 * values as strings. A tap opens ExpertConfirmInfoUI with those values as extras when places
 * remain. Otherwise it shows a toast saying the expert is fully booked.
 */
package com.weltevex.ui.register;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

final class ExpertScheduleClickListener implements View.OnClickListener {
  final ExpertSelectExpertUI ui;
  /**
   * The number of places left, kept as text and parsed on every click.
   */
  private final String remaining;
  private final String doctorId;
  private final String doctorName;
  private final String regDate;
  private final String beginTime;
  private final String endTime;
  private final String fee;
  private final String scheduleId;

  ExpertScheduleClickListener(ExpertSelectExpertUI ui, String remaining,
      String doctorId, String doctorName,
      String regDate, String beginTime,
      String endTime, String fee,
      String scheduleId) {
    this.ui = ui;
    this.remaining = remaining;
    this.doctorId = doctorId;
    this.doctorName = doctorName;
    this.regDate = regDate;
    this.beginTime = beginTime;
    this.endTime = endTime;
    this.fee = fee;
    this.scheduleId = scheduleId;
  }

  @Override
  public final void onClick(View v) {
    // "0" or "-1" gives the toast, while "3" opens the confirmation screen. A null or non-numeric
    // value makes parseInt throw NumberFormatException.
    if (Integer.parseInt(remaining) > 0) {
      Intent i = new Intent(ui, ExpertConfirmInfoUI.class);

      // All values are passed on as strings, exactly as they came into the constructor.
      i.putExtra("doctorid", doctorId);
      i.putExtra("doctorname", doctorName);
      i.putExtra("regdate", regDate);
      i.putExtra("begintime", beginTime);
      i.putExtra("endtime", endTime);
      i.putExtra("fee", fee);
      i.putExtra("schedulid", scheduleId);
      ui.startActivity(i);
    } else {
      Toast.makeText(ui, "该专家已预约满。", Toast.LENGTH_LONG).show();
    }
  }
}
