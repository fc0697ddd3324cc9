package com.baidu.navisdk.model.datastruct;

/** Stand-in for the Baidu Navi SDK RoutePlanNode: where a picked point came from (4: map pick). */
public class RoutePlanNode {
    private int from;

    public void setFrom(int from) {
        this.from = from;
    }
}
