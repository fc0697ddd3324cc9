package com.baidu.mapapi.map;

/** Stand-in for the Baidu Map SDK 2.x MyLocationOverlay: a position marker; draws nothing. */
public class MyLocationOverlay extends Overlay {
    public enum LocationMode {
        NORMAL, FOLLOWING, COMPASS
    }

    private LocationMode mode = LocationMode.NORMAL;
    private boolean compass;
    private LocationData data;

    public MyLocationOverlay(MapView mapView) {
    }

    public void setLocationMode(LocationMode mode) {
        this.mode = mode;
    }

    public boolean enableCompass() {
        compass = true;
        return true;
    }

    public void setData(LocationData data) {
        this.data = data;
    }
}
