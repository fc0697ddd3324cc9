package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/** Stand-in for the Baidu Map SDK 2.x Overlay: base of everything a MapView holds; draws nothing. */
public abstract class Overlay {
    /** A tap on the map at p; true when this overlay took it. */
    boolean onTap(GeoPoint p, MapView mapView) {
        return false;
    }
}
