/*
 * Next-button handler on the SMS-code step. Once the phone and code fields validate and the terms
 * box is ticked, it opens RegistUI for a result with request code 99 and passes the phone and code
 * as extras.
 */
package com.weltevex.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

final class RegistNextClickListener implements View.OnClickListener {
    final RegistSmscodeUI activity;

    RegistNextClickListener(RegistSmscodeUI activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.phoneInput.validate() && activity.codeInput.validate()) {
            // If the fields pass but the box is unticked, a toast asks the user to accept the
            // terms. A failed validation shows nothing from here.
            if (activity.agreeCheckBox.isChecked()) {
                Intent registIntent = new Intent(activity, RegistUI.class);
                registIntent.putExtra("phone", activity.phoneInput.getText().toString());
                registIntent.putExtra("smscode", activity.codeInput.getText().toString());
                activity.startActivityForResult(registIntent, 99);
            }
            else {
                Toast.makeText(activity, "请阅读并同意注册条款", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
