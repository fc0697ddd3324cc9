package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu Location SDK LocationClient. The fix comes from a setting: the system
 * properties location.latitude and location.longitude (bd09ll degrees) and location.address;
 * without them there is no fix and listeners hear nothing. Fixes arrive later on the main looper.
 */
public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
        requestLocation();
    }

    public boolean isStarted() {
        return started;
    }

    /** 0: 已发起；1: 服务未启动 */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                String lat = System.getProperty("location.latitude");
                String lon = System.getProperty("location.longitude");
                if (lat == null || lon == null) {
                    return;
                }
                BDLocation location = new BDLocation(Double.parseDouble(lat), Double.parseDouble(lon),
                        System.getProperty("location.address"));
                for (BDLocationListener listener : listeners) {
                    listener.onReceiveLocation(location);
                }
            }
        });
        return 0;
    }
}
