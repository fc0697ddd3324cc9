/*
 * Thread whose run ends the whole process with System.exit(0) once it is started.
 */
package com.weltevex.ui;

final class MainExitThread2 extends Thread {

    MainExitThread2(MainUI ui)
    {
        super();
        this.ui = ui;
    }

    public final void run()
    {
        System.exit(0);
    }

    final MainUI ui;
}
