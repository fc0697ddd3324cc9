package com.baidu.mapapi.search;

/** Stand-in for the Baidu Map SDK 2.x MKDrivingRouteResult: one plan from the start to the end. */
public class MKDrivingRouteResult extends MKRouteResult<MKRoutePlan> {

    MKDrivingRouteResult(MKPlanNode start, MKPlanNode end, MKRoutePlan plan) {
        super(start, end, plan);
    }
}
