package com.baidu.mapapi.search;

/** Stand-in for the Baidu Map SDK 2.x MKTransitRouteResult: one plan from the start to the end. */
public class MKTransitRouteResult {
    private final MKPlanNode start;
    private final MKPlanNode end;
    private final MKTransitRoutePlan plan;

    MKTransitRouteResult(MKPlanNode start, MKPlanNode end, MKTransitRoutePlan plan) {
        this.start = start;
        this.end = end;
        this.plan = plan;
    }

    public MKTransitRoutePlan getPlan(int index) {
        return index == 0 ? plan : null;
    }

    public MKPlanNode getStart() {
        return start;
    }

    public MKPlanNode getEnd() {
        return end;
    }
}
