package com.baidu.navisdk.model;

import com.baidu.navisdk.model.datastruct.RoutePlanNode;

/** Stand-in for the Baidu Navi SDK RoutePlanModel. */
public class RoutePlanModel {
    private final RoutePlanNode pointSelectNode = new RoutePlanNode();

    public RoutePlanNode getPointSelectNode() {
        return pointSelectNode;
    }
}
