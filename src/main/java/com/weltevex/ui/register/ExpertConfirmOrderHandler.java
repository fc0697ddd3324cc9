/*
 * Handles the reply to the request that creates a registration order from the confirmation screen.
 * Code 1 opens the payment dialog, using text read back from the screen's doctor, date, time and
 * fee views. Code 0 shows the server's error message. Failures tell a 500 status apart from all
 * other errors.
 */
package com.weltevex.ui.register;

import android.widget.Toast;

import com.google.gson.Gson;
import com.weltevex.model.BaseResult;
import com.weltevex.ui.payment.PaymentDialog;

import org.apache.http.Header;

final class ExpertConfirmOrderHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
  final ExpertConfirmInfoUI ui;

  ExpertConfirmOrderHandler(ExpertConfirmInfoUI ui) {
    this.ui = ui;
  }

  @Override
  public void onStart() {
    super.onStart();
    // The dialog is shown after super.onStart(), and every result path dismisses it.
    ui.loadingDialog.show(ui.getSupportFragmentManager(), "tag");
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    ui.loadingDialog.dismiss();
    // Status 500 gets "服务器故障". Every other failure status gets the generic "order failed" message.
    if (statusCode == 500) {
      Toast.makeText(ui, "服务器故障", 0).show();
    } else {
      Toast.makeText(ui, "生成订单失败", 0).show();
    }

    super.onFailure(statusCode, headers, responseBody, error);
  }

  @Override
  public void onSuccess(String content) {
    ui.loadingDialog.dismiss();
    Gson gson = new Gson();
    BaseResult result = gson.fromJson(content, BaseResult.class);

    if (result == null) {
      Toast.makeText(ui, "生成订单失败,解析错误", Toast.LENGTH_SHORT).show();
    } else if (result.getCode() == 1) {
      PaymentDialog dialog = new PaymentDialog(ui);
      // The description is built by joining the on-screen texts. For example, doctor "Li", date
      // text D and time text T give "挂号专家:Li,就诊日期:D T". The fee is passed on as its displayed
      // text, and the last argument is the server's payment notification address.
      dialog.show(ui.paymentContainer, "长青诊所挂号费",
          "挂号专家:" + ui.doctorNameView.getText().toString() + ","
              + "就诊日期:" + ui.dateView.getText().toString() + " "
              + ui.timeView.getText().toString(),
          ui.feeView.getText().toString(),
          "http://registration.example/Free/Pay/notify_url.aspx");
    } else if (result.getCode() == 0) {
      // Code 0 shows the errormsg sent by the server. Any other code does nothing beyond
      // dismissing the dialog.
      Toast.makeText(ui, result.getErrormsg(), Toast.LENGTH_SHORT).show();
    }
  }
}
