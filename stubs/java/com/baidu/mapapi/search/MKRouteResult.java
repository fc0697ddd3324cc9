package com.baidu.mapapi.search;

/** Stand-in for what the Baidu Map SDK 2.x route results share: one plan from the start to the end. */
class MKRouteResult<P> {
    private final MKPlanNode start;
    private final MKPlanNode end;
    private final P plan;

    MKRouteResult(MKPlanNode start, MKPlanNode end, P plan) {
        this.start = start;
        this.end = end;
        this.plan = plan;
    }

    public P getPlan(int index) {
        return index == 0 ? plan : null;
    }

    public MKPlanNode getStart() {
        return start;
    }

    public MKPlanNode getEnd() {
        return end;
    }
}
