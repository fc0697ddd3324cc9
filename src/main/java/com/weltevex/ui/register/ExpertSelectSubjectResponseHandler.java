/*
 * Turns the expert department list response into screen state for ExpertSelectSubjectUI. The
 * activity's refreshing flag decides in onStart whether to show the loading view. On completion it
 * decides between stopRefresh and hideLoading, and it is cleared after every outcome. Result code
 * "0" replaces the adapter's departments with the returned items.
 */
package com.weltevex.ui.register;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.weltevex.model.DorctorDeptResult;
import com.weltevex.ui.LoginUI;

import org.apache.http.Header;

final class ExpertSelectSubjectResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
  final ExpertSelectSubjectUI ui;

  ExpertSelectSubjectResponseHandler(ExpertSelectSubjectUI ui) {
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
    // The refresh gesture is stopped before the error view is shown. Status 500 also gets a toast.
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
    DorctorDeptResult result;
    // A syntax error is turned into null so it takes the same error branch as an empty body.
    try {
      result = new Gson().fromJson(content, DorctorDeptResult.class);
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
      // Code "-1" leaves the old departments in place and shows the server's message.
      Toast.makeText(ui, result.getErrorMsg(), Toast.LENGTH_LONG).show();
    } else if (result.getResultCode() != null
        && result.getResultCode().equals("0")) {
      if (ui.refreshing) {
        ui.stateHelper.stopRefresh();
      } else {
        ui.stateHelper.hideLoading();
      }

      // Unlike the expert list, the items reach the adapter as returned, with no duplicate removal
      // and no full copy kept on the activity. Codes other than "-1" and "0" reach none of the
      // branches.
      ui.adapter.setDepartments(result.getItems());
      ui.adapter.notifyDataSetChanged();
    }

    ui.refreshing = false;

    // Only an exact match of the whole body opens the login screen. The check runs after the view
    // has been updated above.
    if (content.equals("{\"code\":2,\"errormsg\":null}")) {// 需要重新登录
      ui.startActivity(new Intent(ui, LoginUI.class));
      ui.finish();
    }
  }
}
