package com.baidu.navisdk.comapi.routeplan;

import com.baidu.navisdk.comapi.base.BNObserver;

/** Stand-in for the Baidu Navi SDK BNRoutePlaner: holds the route-planning observer; plans online, so it never asks for offline data. */
public class BNRoutePlaner {
    private static final BNRoutePlaner INSTANCE = new BNRoutePlaner();
    private BNObserver observer;

    public static BNRoutePlaner getInstance() {
        return INSTANCE;
    }

    public void setObserver(BNObserver observer) {
        this.observer = observer;
    }
}
