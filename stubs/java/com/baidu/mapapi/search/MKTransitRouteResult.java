package com.baidu.mapapi.search;

/** Stand-in for the Baidu Map SDK 2.x MKTransitRouteResult: one plan from the start to the end. */
public class MKTransitRouteResult extends MKRouteResult<MKTransitRoutePlan> {

    MKTransitRouteResult(MKPlanNode start, MKPlanNode end, MKTransitRoutePlan plan) {
        super(start, end, plan);
    }
}
