package com.baidu.mapapi.search;

/** Stand-in for the Baidu Map SDK 2.x MKWalkingRouteResult: one plan from the start to the end. */
public class MKWalkingRouteResult extends MKRouteResult<MKRoutePlan> {

    MKWalkingRouteResult(MKPlanNode start, MKPlanNode end, MKRoutePlan plan) {
        super(start, end, plan);
    }
}
