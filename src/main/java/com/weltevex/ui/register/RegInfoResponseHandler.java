/*
 * Applies the API/GetRegInfo.aspx response to RegInfoUI through its ListStateHelper and adapter. A
 * parsed result with result code "0" replaces the list, and any other code shows the server's
 * error message. A body that cannot be parsed, or that has no code, shows the footer prompt. The
 * activity's refreshing flag decides between header and footer handling and is cleared after every
 * response.
 */
package com.weltevex.ui.register;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.weltevex.model.RegInfoResult;
import com.weltevex.ui.LoginUI;

import org.apache.http.Header;

/**
 * Handles the registration record list. It follows the same flow as ExpertListResponseHandler.
 */
final class RegInfoResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
  final RegInfoUI ui;

  RegInfoResponseHandler(RegInfoUI ui) {
    this.ui = ui;
  }

  @Override
  public final void onStart() {
    // A pull-to-refresh has its own header indicator, so the footer spinner is shown only for
    // other loads.
    if (ui.refreshing == false)
      ui.stateHelper.showLoading();
    super.onStart();
  }

  @Override
  public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    if (ui.refreshing) {
      ui.stateHelper.stopRefresh();
    }
    ui.stateHelper.showError();
    if (statusCode == 500) {
      Toast.makeText(ui, "服务器故障", Toast.LENGTH_SHORT).show();
    }
    ui.refreshing = false;
    super.onFailure(statusCode, headers, responseBody, error);
  }

  @Override
  public final void onSuccess(String content) {
    RegInfoResult result = new Gson().fromJson(content, RegInfoResult.class);

    // Without a result code, nothing in the body is used and the footer switches to the error
    // prompt.
    if (result == null || result.getResultCode() == null) {
      if (ui.refreshing) {
        ui.stateHelper.stopRefresh();
      }
      ui.stateHelper.showError();
    } else {
      if (ui.refreshing) {
        ui.stateHelper.stopRefresh();
      } else {
        // Once a code is present the loading footer is hidden even if the code reports an error;
        // that error appears only as a toast.
        ui.stateHelper.hideLoading();
      }
      if (result.getResultCode().equals("0")) {
        ui.adapter.setRegInfos(result.getItems());
        ui.adapter.notifyDataSetChanged();
      } else {
        Toast.makeText(ui, result.getErrorMsg(), Toast.LENGTH_LONG).show();
      }
    }

    ui.refreshing = false;

    // The re-login check compares the raw body with one exact string, so it runs whatever the
    // parse above produced. A body with other spacing or another field order does not match.
    if (content.equals("{\"code\":2,\"errormsg\":null}")) {// 需要重新登录
      ui.startActivity(new Intent(ui, LoginUI.class));
      ui.finish();
    }
  }
}
