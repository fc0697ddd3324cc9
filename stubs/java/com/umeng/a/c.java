/*
 * Stand-in for the Umeng update SDK's UmengUpdateAgent, which can't be had here. The newest
 * published version is the setting umeng.version (a system property); when it is unset the check
 * times out. The answer comes on the main looper, as the SDK's does.
 */
package com.umeng.a;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class c {

    private static e listener;

    public static void setUpdateListener(e updateListener) {
        listener = updateListener;
    }

    /** Compares the app's version with the newest one and tells the listener. */
    public static void update(Context context) {
        final String latest = System.getProperty("umeng.version");
        String current;
        try {
            current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        }
        catch (Exception e) {
            current = "0";
        }
        // Never gives 2 (no Wi-Fi). The SDK reports 2 when it checks only on Wi-Fi and there is
        // none.
        final int status = latest == null ? 3 : compare(latest, current) > 0 ? 0 : 1;
        final e target = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.a(status, status == 0 ? new f(latest) : null);
                }
            }
        });
    }

    /** showUpdateDialog */
    public static void a(Context context, f updateInfo) {
        new AlertDialog.Builder(context).setTitle("发现新版本").setMessage(updateInfo.version)
                .setPositiveButton("确定", null).show();
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p - q;
            }
        }
        return 0;
    }
}
