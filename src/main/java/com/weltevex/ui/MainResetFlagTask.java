package com.weltevex.ui;

import java.util.TimerTask;

final class MainResetFlagTask extends TimerTask {
    final Main3UI activity;

    MainResetFlagTask(Main3UI param1) {
        super();
        activity = param1;
    }

    @Override
    public final void run() {
        activity.exitPending = false;
    }
}
