/*
 * Draws no route line, unlike the SDK's RouteOverlay; setData only records the latitude and
 * longitude span of the route's points.
 */
package com.baidu.mapapi.map;

import android.app.Activity;

import com.baidu.mapapi.search.MKRoute;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.List;

/** Stand-in for the Baidu Map SDK 2.x RouteOverlay: one route; its span is the route's extent. */
public class RouteOverlay extends Overlay {
    int latSpanE6;
    int lonSpanE6;

    public RouteOverlay(Activity activity, MapView mapView) {
    }

    public void setData(MKRoute route) {
        span(route);
    }

    final void span(MKRoute route) {
        int minLat = Integer.MAX_VALUE, maxLat = Integer.MIN_VALUE;
        int minLon = Integer.MAX_VALUE, maxLon = Integer.MIN_VALUE;
        for (List<GeoPoint> part : route.getArrayPoints()) {
            for (GeoPoint p : part) {
                minLat = Math.min(minLat, p.getLatitudeE6());
                maxLat = Math.max(maxLat, p.getLatitudeE6());
                minLon = Math.min(minLon, p.getLongitudeE6());
                maxLon = Math.max(maxLon, p.getLongitudeE6());
            }
        }
        latSpanE6 = maxLat - minLat;
        lonSpanE6 = maxLon - minLon;
    }

    public int getLatSpanE6() {
        return latSpanE6;
    }

    public int getLonSpanE6() {
        return lonSpanE6;
    }
}
