package com.baidu.navisdk.comapi.base;

/** Stand-in for the Baidu Navi SDK BNObserver. */
public interface BNObserver {
    void update(BNSubject subject, int type, int event, Object arg);
}
