/*
 * Turns the expert list response into screen state for ExpertListUI. The shared refreshing flag
 * chooses between the full-screen loading view and the refresh indicator. onStart shows loading
 * only when not refreshing, and each completion stops whichever one applies. On result code "0"
 * the full doctor list is stored on the activity and the adapter gets the output of
 * removeDuplicateDoctors.
 */
package com.weltevex.ui.register;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.weltevex.model.DortorResult;
import com.weltevex.ui.LoginUI;

import org.apache.http.Header;

final class ExpertListResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
  final ExpertListUI ui;

  ExpertListResponseHandler(ExpertListUI ui) {
    this.ui = ui;
  }

  @Override
  public final void onStart() {
    // While refreshing, no loading view is shown. Completion then calls stopRefresh instead of
    // hideLoading.
    if (ui.refreshing == false)
      ui.stateHelper.showLoading();
    super.onStart();
  }

  @Override
  public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    // stopRefresh runs first so that a refresh gesture ends even on failure. Status 500 also gets
    // a toast.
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
    DortorResult result;
    // Malformed JSON throws JsonSyntaxException, which is sent down the same null path as an empty
    // body.
    try {
      result = new Gson().fromJson(content, DortorResult.class);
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
      // Code "-1" keeps the current list and shows the server's error message for a long duration.
      Toast.makeText(ui, result.getErrorMsg(), Toast.LENGTH_LONG).show();
    } else if (result.getResultCode() != null
        && result.getResultCode().equals("0")) {
      if (ui.refreshing) {
        ui.stateHelper.stopRefresh();
      } else {
        ui.stateHelper.hideLoading();
      }

      // The full list stays on the activity so the item click listener can regroup it by doctor
      // ID. The adapter shows only the deduplicated output. A result code other than "-1" or "0"
      // skips all three branches.
      ui.doctorList = result.getItems();
      ui.adapter.setDoctors(ExpertListUI.removeDuplicateDoctors(result.getItems()));
      ui.adapter.notifyDataSetChanged();
    }

    // The flag is cleared on every success path, so the next request, such as a load-more, shows
    // the loading view again.
    ui.refreshing = false;

    // Only a body exactly equal to this literal opens the login screen; different spacing or field
    // order would not match. This check runs after the branches above have already updated the
    // view.
    if (content.equals("{\"code\":2,\"errormsg\":null}")) {// 需要重新登录
      ui.startActivity(new Intent(ui, LoginUI.class));
      ui.finish();
    }
  }
}
