/*
 * Turns the department list response into screen state for SubjectSelectSubjectUI. The activity's
 * refreshing flag decides in onStart whether to show the loading view. On completion it decides
 * between stopRefresh and hideLoading, and it is cleared after every outcome. On code "0" the
 * server time and full list are saved on the activity, and the adapter gets the output of
 * removeDuplicateDepts.
 */
package com.weltevex.ui.register;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.weltevex.model.DeptResult;
import com.weltevex.ui.LoginUI;

import org.apache.http.Header;

final class SubjectListResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
  final SubjectSelectSubjectUI ui;

  SubjectListResponseHandler(SubjectSelectSubjectUI ui) {
    this.ui = ui;
  }

  @Override
  public final void onStart() {
    // While refreshing, the loading view is skipped. Completion then calls stopRefresh instead of
    // hideLoading.
    if (ui.refreshing == false)
      ui.stateHelper.showLoading();
    super.onStart();
  }

  @Override
  public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    // On failure the refresh gesture is stopped first and then the error view is shown. Status 500
    // also gets a toast.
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
    DeptResult result;
    try {
      // Syntax errors become null and show the error view, the same as an empty body.
      result = new Gson().fromJson(content, DeptResult.class);
    } catch (JsonSyntaxException e) {
      result = null;
    }

    if (result == null || result.getResultCode() == null) {
      if (ui.refreshing) {
        ui.stateHelper.stopRefresh();
      }
      ui.stateHelper.showError();
    } else if (result.getResultCode() != null
        && result.getResultCode().equals("-1")) {
      if (ui.refreshing) {
        ui.stateHelper.stopRefresh();
      } else {
        ui.stateHelper.hideLoading();
      }
      // Code "-1" keeps the previous list and shows the server's message.
      Toast.makeText(ui, result.getErrorMsg(), Toast.LENGTH_LONG).show();
    } else if (result.getResultCode() != null
        && result.getResultCode().equals("0")) {
      if (ui.refreshing) {
        ui.stateHelper.stopRefresh();
      } else {
        ui.stateHelper.hideLoading();
      }

      // SubjectItemClickListener reads serverTime and deptList later, when a row is tapped. The
      // adapter gets only the list with duplicates removed, so the tap can regroup all entries by
      // ID. Codes other than "-1" and "0" change nothing here.
      ui.serverTime = result.getServerTime();
      ui.deptList = result.getItems();
      ui.deptAdapter.setDepts(SubjectSelectSubjectUI.removeDuplicateDepts(result.getItems()));
      ui.deptAdapter.notifyDataSetChanged();
    }

    // The flag is cleared on every success path, so the next non-refresh request shows the loading
    // view again.
    ui.refreshing = false;

    // Only a body exactly equal to this literal opens the login screen and finishes this one. The
    // check runs after the branches above.
    if (content.equals("{\"code\":2,\"errormsg\":null}")) {// 需要重新登录
      ui.startActivity(new Intent(ui, LoginUI.class));
      ui.finish();
    }
  }
}
