/*
 * Timer task that sets the owning activity's exitPending flag back to false when the timer fires.
 */
package com.weltevex.ui;

import java.util.TimerTask;

final class MainResetFlagTask extends TimerTask {
    final Main3UI activity;

    MainResetFlagTask(Main3UI activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.exitPending = false;
    }
}
