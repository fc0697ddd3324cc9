package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;

/** Stand-in for the Baidu Map SDK 2.x MKRoute: a route's points and its length in metres. */
public class MKRoute {
    private final ArrayList<ArrayList<GeoPoint>> points = new ArrayList<ArrayList<GeoPoint>>();
    private final int distance;

    /**
     * One straight part, unlike SDK road routes.
     */
    MKRoute(GeoPoint start, GeoPoint end) {
        ArrayList<GeoPoint> line = new ArrayList<GeoPoint>();
        line.add(start);
        line.add(end);
        points.add(line);
        distance = (int) Math.round(MKSearch.distance(start, end));
    }

    public ArrayList<ArrayList<GeoPoint>> getArrayPoints() {
        return points;
    }

    public int getDistance() {
        return distance;
    }
}
