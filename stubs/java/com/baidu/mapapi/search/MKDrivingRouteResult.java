package com.baidu.mapapi.search;

/** Stand-in for the Baidu Map SDK 2.x MKDrivingRouteResult: one plan from the start to the end. */
public class MKDrivingRouteResult {
    private final MKPlanNode start;
    private final MKPlanNode end;
    private final MKRoutePlan plan;

    MKDrivingRouteResult(MKPlanNode start, MKPlanNode end, MKRoutePlan plan) {
        this.start = start;
        this.end = end;
        this.plan = plan;
    }

    public MKRoutePlan getPlan(int index) {
        return index == 0 ? plan : null;
    }

    public MKPlanNode getStart() {
        return start;
    }

    public MKPlanNode getEnd() {
        return end;
    }
}
