/*
 * Handles the reply to the automatic login started from the welcome screen. It shows and dismisses
 * the activity's progress dialog, and it calls WelcomeUI.openHome with true only for result code
 * 1. HTTP failures, unparsable replies and code 0 call it with false after a toast.
 */
package com.weltevex.ui;

import android.widget.Toast;

import com.google.gson.Gson;
import com.weltevex.model.BaseResult;

import org.apache.http.Header;

final class WelcomeLoginHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final WelcomeUI activity;

    WelcomeLoginHandler(WelcomeUI activity) {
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
            Toast.makeText(activity, "自动登录失败，服务器故障", Toast.LENGTH_SHORT).show();
        }
        else {
            Toast.makeText(activity, "自动登录失败,网络错误", Toast.LENGTH_SHORT).show();
        }
        super.onFailure(statusCode, headers, responseBody, error);
        // Opening home even after a failure lets the app go on without a login instead of stopping
        // on the welcome screen.
        WelcomeUI.openHome(activity, false);
    }

    @Override
    public final void onSuccess(String content) {
        activity.progressDialog.dismiss();
        BaseResult loginResult = new Gson().fromJson(content, BaseResult.class);
        if (loginResult == null) {
            Toast.makeText(activity, "自动登录失败,解析错误", Toast.LENGTH_SHORT).show();
            WelcomeUI.openHome(activity, false);
        }
        else {
            if (loginResult.getCode() == 1) {
                WelcomeUI.openHome(activity, true);
            }
            else {
                // Result codes other than 1 and 0 call no openHome, leaving the welcome screen in
                // place.
                if (loginResult.getCode() == 0) {
                    Toast.makeText(activity, "自动登录失败，用户名或密码错误", Toast.LENGTH_SHORT).show();
                    WelcomeUI.openHome(activity, false);
                }
            }
        }
    }
}
