package com.baidu.navisdk.ui.routeguide.model;

/** Stand-in for the Baidu Navi SDK RGCacheStatus. */
public class RGCacheStatus {
    /** 选点类型：1 途经点，2 终点 */
    public static int sPickPointType = -1;
}
