package com.baidu.mapapi.search;

/** Stand-in for the Baidu Map SDK 2.x MKRoutePlan: a driving or walking plan of one route. */
public class MKRoutePlan {
    private final MKRoute route;

    MKRoutePlan(MKRoute route) {
        this.route = route;
    }

    public MKRoute getRoute(int index) {
        return index == 0 ? route : null;
    }
}
