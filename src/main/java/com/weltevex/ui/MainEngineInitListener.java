/*
 * Receives navigation engine start-up callbacks. Only success acts, by calling
 * Main3UI.markNaviEngineReady, and start and failure do nothing.
 */
package com.weltevex.ui;

import com.baidu.navisdk.BNaviEngineManager;

final class MainEngineInitListener implements BNaviEngineManager.NaviEngineInitListener {
    final Main3UI activity;

    MainEngineInitListener(Main3UI activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void engineInitFail() {
    }

    @Override
    public final void engineInitStart() {
    }

    @Override
    public final void engineInitSuccess() {
        Main3UI.markNaviEngineReady(this.activity);
    }
}
