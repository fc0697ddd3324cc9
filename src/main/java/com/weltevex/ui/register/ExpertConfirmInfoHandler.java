/*
 * Loads the patient's own details for the expert booking confirmation screen and writes them into
 * that activity's text views. onStart shows the activity's loading dialog, and both onFailure and
 * onSuccess dismiss it before doing anything else. The response body is parsed with Gson into
 * MyInfoResult, and its code picks the outcome.
 */
package com.weltevex.ui.register;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.weltevex.model.MyInfoResult;
import com.weltevex.ui.LoginUI;

import org.apache.http.Header;

final class ExpertConfirmInfoHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
  final ExpertConfirmInfoUI ui;

  ExpertConfirmInfoHandler(ExpertConfirmInfoUI ui) {
    this.ui = ui;
  }

  @Override
  public void onStart() {
    super.onStart();
    // The activity's fragment manager hosts the dialog under the tag "tag".
    ui.loadingDialog.show(ui.getSupportFragmentManager(), "tag");
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    ui.loadingDialog.dismiss();
    Toast.makeText(ui, "请求失败,网络错误", Toast.LENGTH_SHORT).show();
    super.onFailure(statusCode, headers, responseBody, error);
  }

  @Override
  public void onSuccess(String content) {
    ui.loadingDialog.dismiss();
    Gson gson = new Gson();
    MyInfoResult result = gson.fromJson(content, MyInfoResult.class);

    // Gson returns null for an empty body, so an empty reply ends up here.
    if (result == null) {
      Toast.makeText(ui, "请求失败,解析错误", Toast.LENGTH_SHORT).show();
    } else if (result.getCode() == 1) {
      // Code 1 fills all six views from getData(). The sex flag maps true to "男" and false to "女".
      ui.nameView.setText(result.getData().getName());
      ui.phoneView.setText(result.getData().getPhone());
      ui.hospitalView.setText(result.getData().getHospitalCard());
      ui.idCardView.setText(result.getData().getIDCard());
      ui.sexView.setText(result.getData().isSex() ? "男" : "女");
      ui.patientIdView.setText(result.getData().getPatientID());
    } else if (result.getCode() == 0) {
      Toast.makeText(ui, "请求失败", Toast.LENGTH_SHORT).show();
    } else if (result.getCode() == 2) {// 需要重新登录
      ui.startActivity(new Intent(ui, LoginUI.class));
      ui.finish();
    }
  }
}
