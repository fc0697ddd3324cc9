package com.baidu.mapapi.search;

/** Stand-in for the Baidu Map SDK 2.x MKTransitRoutePlan: a transit plan of one route. */
public class MKTransitRoutePlan {
    private final MKRoute route;

    MKTransitRoutePlan(MKRoute route) {
        this.route = route;
    }

    public MKRoute getRoute(int index) {
        return index == 0 ? route : null;
    }
}
