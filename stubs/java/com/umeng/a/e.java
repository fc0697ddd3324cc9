/*
 * Stand-in for the Umeng update SDK's UmengUpdateListener, which can't be had here.
 * Names are the ones the app's code uses.
 */
package com.umeng.a;

public interface e {
    /** onUpdateReturned: 0 newer version, 1 none, 2 no Wi-Fi, 3 timeout */
    void a(int updateStatus, f updateInfo);
}
