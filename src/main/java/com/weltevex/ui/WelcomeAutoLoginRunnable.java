/*
 * Runnable that opens the home screen as not logged in, unless the activity's backPressed flag is
 * already set.
 */
package com.weltevex.ui;

final class WelcomeAutoLoginRunnable implements Runnable {
    final WelcomeUI activity;

    WelcomeAutoLoginRunnable(WelcomeUI activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.backPressed)
            WelcomeUI.openHome(activity, false);
    }
}
