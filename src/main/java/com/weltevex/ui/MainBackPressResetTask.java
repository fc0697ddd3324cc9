/*
 * Clears the MainUI exitPending flag when a Timer runs it, so the flag stays set only until then.
 */
package com.weltevex.ui;

import java.util.TimerTask;

final class MainBackPressResetTask extends TimerTask {

    MainBackPressResetTask(MainUI ui)
    {
        super();
        this.ui = ui;
    }

    public final void run()
    {
        ui.exitPending = false;
    }

    final MainUI ui;
}
