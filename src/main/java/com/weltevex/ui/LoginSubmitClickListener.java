/*
 * Login button handler that posts the user name and password as form parameters to "login.aspx"
 * once both fields validate, and lets LoginResponseHandler take the reply.
 */
package com.weltevex.ui;

import android.view.View;

import com.weltevex.helper.HttpHelper;

final class LoginSubmitClickListener implements View.OnClickListener {
    final LoginUI activity;

    LoginSubmitClickListener(LoginUI activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // && short-circuits, so the password field is validated only when the user name passes.
        if (activity.userNameInput.validate() && activity.passwordInput.validate()) {
            com.loopj.android.http.RequestParams requestParams = new com.loopj.android.http.RequestParams();
            requestParams.put("username", activity.userNameInput.getText().toString());
            requestParams.put("pwd", activity.passwordInput.getText().toString());
            HttpHelper.postWithParams(activity, "login.aspx", requestParams, new LoginResponseHandler(activity));
        }
    }
}
