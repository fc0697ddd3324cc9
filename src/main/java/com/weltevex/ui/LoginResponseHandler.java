/*
 * Handles the reply to the login post made by LoginSubmitClickListener. It shows the activity's
 * progress dialog while the request runs and turns failures and result codes into toasts. On
 * result code 1 it may start the push-id service, stores the check-box choices and credentials,
 * and then calls LoginUI.finishLoggedIn.
 */
package com.weltevex.ui;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.weltevex.helper.AppPrefs;
import com.weltevex.helper.UserDataStore;
import com.weltevex.model.BaseResult;

import org.apache.http.Header;

final class LoginResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final LoginUI activity;

    LoginResponseHandler(LoginUI activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The dialog is shown through the support fragment manager, and both onFailure and
        // onSuccess dismiss it first.
        activity.progressDialog.show(activity.getSupportFragmentManager(), "tag");
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        activity.progressDialog.dismiss();
        if (statusCode == 500) {
            Toast.makeText(activity, "登录失败，服务器故障", Toast.LENGTH_SHORT).show();
        }
        else {
            Toast.makeText(activity, "登录失败,网络错误", Toast.LENGTH_SHORT).show();
        }
        super.onFailure(statusCode, headers, responseBody, error);
    }

    @Override
    public final void onSuccess(String content) {
        activity.progressDialog.dismiss();
        BaseResult loginResult = new Gson().fromJson(content, BaseResult.class);
        // Gson gives null for null or empty content, which ends here as a parse-error toast.
        if (loginResult == null) {
            Toast.makeText(activity, "登录失败,解析错误", Toast.LENGTH_SHORT).show();
        }
        else {
            if (loginResult.getCode() == 1) {
                String appUserId = AppPrefs.getPushUserId(activity);
                // The service starts only when the stored push user id is non-empty, and the id
                // travels in the "userid" extra.
                if (!appUserId.equals("")) {
                    Intent updateIntent = new Intent(activity, AddUpdateAppUserIdService.class);
                    updateIntent.putExtra("userid", appUserId);
                    activity.startService(updateIntent);
                }
                
                // Both flags are written as "true" or "false" strings on each successful login, so
                // unticking a box replaces an earlier choice.
                UserDataStore.setUserData(activity, "is_save_pwd", String.valueOf(activity.savePwdCheck.isChecked()));
                UserDataStore.setUserData(activity, "is_auto_login", String.valueOf(activity.autoLoginCheck.isChecked()));
                // With saving off, the name and password are overwritten with empty strings, not
                // left from an earlier login.
                if (activity.savePwdCheck.isChecked()) {
                    UserDataStore.setUserData(activity, "user_name", activity.userNameInput.getText().toString());
                    UserDataStore.setUserData(activity, "pwd", activity.passwordInput.getText().toString());
                }
                else {
                    UserDataStore.setUserData(activity, "user_name", "");
                    UserDataStore.setUserData(activity, "pwd", "");
                }
                LoginUI.finishLoggedIn(activity);
            }
            else {
                // Result codes other than 1 and 0 end here with no message.
                if (loginResult.getCode() == 0) {
                    Toast.makeText(activity, "登录失败，用户名或密码错误", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
