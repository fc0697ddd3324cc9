/*
 * Receives the navigation key check result. A failure shows a long toast and ignores the status
 * and message, and success does nothing.
 */
package com.weltevex.ui;

import android.widget.Toast;

import com.baidu.navisdk.util.verify.BNKeyVerifyListener;

final class MainKeyVerifyListener implements BNKeyVerifyListener {
    final Main3UI activity;

    MainKeyVerifyListener(Main3UI param1) {
        super();
        activity = param1;
    }

    @Override
    public final void onVerifyFailed(int status, String message) {
        Toast.makeText(activity, "导航key校验失败", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onVerifySucc() {
    }
}
