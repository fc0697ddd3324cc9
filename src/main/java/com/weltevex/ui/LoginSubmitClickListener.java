package com.weltevex.ui;

import android.view.View;

import com.weltevex.helper.HttpHelper;

final class LoginSubmitClickListener implements View.OnClickListener {
    final LoginUI activity;

    LoginSubmitClickListener(LoginUI param1) {
        super();
        activity = param1;
    }

    @Override
    public final void onClick(View v) {
        if (activity.userNameInput.validate() && activity.passwordInput.validate()) {
            com.a.a.a.k requestParams = new com.a.a.a.k();
            requestParams.a("username", activity.userNameInput.getText().toString());
            requestParams.a("pwd", activity.passwordInput.getText().toString());
            HttpHelper.postWithParams(activity, "login.aspx", requestParams, new LoginResponseHandler(activity));
        }
    }
}
