package com.baidu.mapapi.map;

import android.app.Activity;

import com.baidu.mapapi.search.MKTransitRoutePlan;

/** Stand-in for the Baidu Map SDK 2.x TransitOverlay: a transit plan; its span is the plan's extent. */
public class TransitOverlay extends RouteOverlay {

    public TransitOverlay(Activity activity, MapView mapView) {
        super(activity, mapView);
    }

    public void setData(MKTransitRoutePlan plan) {
        span(plan.getRoute(0));
    }
}
