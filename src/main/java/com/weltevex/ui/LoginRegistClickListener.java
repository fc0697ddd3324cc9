/*
 * Click handler on the login screen that opens the SMS-code registration step with request code
 * 99, so the result comes back to the login activity.
 */
package com.weltevex.ui;

import android.content.Intent;
import android.view.View;

final class LoginRegistClickListener implements View.OnClickListener {
    final LoginUI activity;

    LoginRegistClickListener(LoginUI activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent registIntent = new Intent(activity, RegistSmscodeUI.class);
        activity.startActivityForResult(registIntent, 99);
    }
}
