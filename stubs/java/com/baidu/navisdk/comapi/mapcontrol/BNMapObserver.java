package com.baidu.navisdk.comapi.mapcontrol;

import com.baidu.navisdk.comapi.base.BNObserver;

/** Stand-in for the Baidu Navi SDK BNMapObserver: map events. */
public interface BNMapObserver extends BNObserver {

    interface EventType {
        int TYPE_GESTURE = 2;
    }

    interface EventGesture {
        int EVENT_SINGLE_TAP = 514;
    }
}
