package com.baidu.location;

/** Stand-in for the Baidu Location SDK BDLocationListener. */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);

    void onReceivePoi(BDLocation location);
}
