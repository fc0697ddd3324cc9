package com.weltevex.ui;

import android.os.Process;

final class MainExitThread extends Thread {
    final Main3UI activity;

    MainExitThread(Main3UI param1) {
        super();
        activity = param1;
    }

    @Override
    public final void run() {
        if (activity.loggedIn) {
            activity.runOnUiThread(() -> Main3UI.logout(activity));
        }
        else {
            System.exit(0);
            Process.killProcess(Process.myPid());
        }
    }
}
