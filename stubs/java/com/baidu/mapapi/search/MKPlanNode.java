package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/** Stand-in for the Baidu Map SDK 2.x MKPlanNode: a route start or end. */
public class MKPlanNode {
    public String name;
    public GeoPoint pt;
}
