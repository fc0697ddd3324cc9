/*
 * Handles the reply to the registration post made by RegistSubmitClickListener. It shows the
 * progress dialog at start, dismisses it on failure or success, and maps HTTP 500 and other
 * failures to toasts. Code 1 stores the new account and closes with result 100. Codes 4, 5 and 0
 * each show their own toast.
 */
package com.weltevex.ui;

import android.widget.Toast;

import com.google.gson.Gson;
import com.weltevex.helper.UserDataStore;
import com.weltevex.model.BaseResult;

import org.apache.http.Header;

final class RegistResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final RegistUI activity;

    RegistResponseHandler(RegistUI activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        super.onStart();
        activity.progressDialog.show(activity.getSupportFragmentManager(), "tag");
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        activity.progressDialog.dismiss();
        if (statusCode == 500) {
            Toast.makeText(activity, "服务器故障", Toast.LENGTH_SHORT).show();
        }
        else {
            Toast.makeText(activity, "注册失败,网络错误", Toast.LENGTH_SHORT).show();
        }
        super.onFailure(statusCode, headers, responseBody, error);
    }

    @Override
    public final void onSuccess(String content) {
        activity.progressDialog.dismiss();
        BaseResult registResut = new Gson().fromJson(content, BaseResult.class);
        if (registResut == null) {
            Toast.makeText(activity, "注册失败,解析错误", Toast.LENGTH_SHORT).show();
        }
        else {
            if (registResut.getCode() == 1) {
                // The account is stored with the phone number as user name, an empty password and
                // both flags "false", replacing whatever an earlier login saved.
                UserDataStore.setUserData(activity, "user_name", activity.phone);
                UserDataStore.setUserData(activity, "pwd", "");
                UserDataStore.setUserData(activity, "is_save_pwd", "false");
                UserDataStore.setUserData(activity, "is_auto_login", "false");
                // Result 100 goes back to the activity that started RegistUI, which
                // RegistNextClickListener opens with request code 99.
                activity.setResult(100);
                activity.finish();
            }
            else {
                // Code 4 shows the user-exists message and code 5 the wrong-code message; codes
                // other than 0, 1, 4 and 5 show nothing.
                if (registResut.getCode() == 4) {
                    Toast.makeText(activity, "注册用户已存在，请改用其他手机号码", Toast.LENGTH_SHORT).show();
                }
                else {
                    if (registResut.getCode() == 5) {
                        Toast.makeText(activity, "验证码错误", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        if (registResut.getCode() == 0) {
                            Toast.makeText(activity, "注册失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    }
}
