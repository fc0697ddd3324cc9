package com.baidu.mapapi;

import android.content.Context;

/** Stand-in for the Baidu Map SDK 2.x BMapManager: the map engine; searches run only while it is started. */
public class BMapManager {
    private boolean started;

    public BMapManager(Context context) {
    }

    public boolean start() {
        started = true;
        return true;
    }

    public boolean stop() {
        started = false;
        return true;
    }

    public boolean isStarted() {
        return started;
    }
}
