/*
 * Thread run on exit: a logged-in activity is logged out, with the call posted to the UI thread,
 * and otherwise the process is terminated.
 */
package com.weltevex.ui;

import android.os.Process;

final class MainExitThread extends Thread {
    final Main3UI activity;

    MainExitThread(Main3UI activity) {
        super();
        this.activity = activity;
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
