package com.baidu.nplatform.comapi.basestruct;

/** Stand-in for the Baidu Navi SDK GeoPoint: a GCJ-02 position in degrees x 1e5, longitude first. */
public class GeoPoint {
    private int longitudeE6;
    private int latitudeE6;

    public GeoPoint(int longitudeE6, int latitudeE6) {
        this.longitudeE6 = longitudeE6;
        this.latitudeE6 = latitudeE6;
    }

    public int getLongitudeE6() {
        return longitudeE6;
    }

    public int getLatitudeE6() {
        return latitudeE6;
    }
}
