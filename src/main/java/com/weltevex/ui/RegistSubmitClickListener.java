/*
 * Submit handler for the password step of registration. After both password fields pass their own
 * validation and match, it posts the phone and SMS code carried over from the previous step, plus
 * the password, to "Reg/Reg.aspx". RegistResponseHandler takes the reply.
 */
package com.weltevex.ui;

import android.view.View;
import android.widget.Toast;

import com.weltevex.helper.HttpHelper;

final class RegistSubmitClickListener implements View.OnClickListener {
    final RegistUI activity;

    RegistSubmitClickListener(RegistUI activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.passwordInput.validate() && activity.confirmPasswordInput.validate()) {
            // The comparison is exact string equality, so a stray trailing space makes the fields
            // differ and shows the mismatch toast.
            if (activity.passwordInput.getText().toString().equals(activity.confirmPasswordInput.getText().toString())) {
                com.loopj.android.http.RequestParams requestParams = new com.loopj.android.http.RequestParams();
                requestParams.put("phone", activity.phone);
                requestParams.put("smscode", activity.smsCode);
                requestParams.put("pwd", activity.passwordInput.getText().toString());
                HttpHelper.postWithParams(activity, "Reg/Reg.aspx", requestParams, new RegistResponseHandler(activity));
            }
            else {
                Toast.makeText(activity, "密码输入不一致", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
