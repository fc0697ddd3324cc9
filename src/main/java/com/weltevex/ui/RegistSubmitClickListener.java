package com.weltevex.ui;

import android.view.View;
import android.widget.Toast;

import com.weltevex.helper.HttpHelper;

final class RegistSubmitClickListener implements View.OnClickListener {
    final RegistUI activity;

    RegistSubmitClickListener(RegistUI param1) {
        super();
        activity = param1;
    }

    @Override
    public final void onClick(View v) {
        if (activity.phoneInput.validate() && activity.codeInput.validate()) {
            if (activity.phoneInput.getText().toString().equals(activity.codeInput.getText().toString())) {
                com.a.a.a.k requestParams = new com.a.a.a.k();
                requestParams.a("phone", activity.phone);
                requestParams.a("smscode", activity.smsCode);
                requestParams.a("pwd", activity.phoneInput.getText().toString());
                HttpHelper.postWithParams(activity, "Reg/Reg.aspx", requestParams, new RegistResponseHandler(activity));
            }
            else {
                Toast.makeText(activity, "密码输入不一致", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
