package com.weltevex.ui;

final class WelcomeAutoLoginRunnable implements Runnable {
    final WelcomeUI activity;

    WelcomeAutoLoginRunnable(WelcomeUI param1) {
        super();
        activity = param1;
    }

    @Override
    public final void run() {
        if (!activity.backPressed)
            WelcomeUI.openHome(activity, false);
    }
}
