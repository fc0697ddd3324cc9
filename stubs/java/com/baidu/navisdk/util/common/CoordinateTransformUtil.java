package com.baidu.navisdk.util.common;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;

/** Stand-in for the Baidu Navi SDK CoordinateTransformUtil. */
public class CoordinateTransformUtil {

    /** BD09 经纬度（度）转 GCJ-02，结果为度 x 1e5 */
    public static GeoPoint transferBD09ToGCJ02(double lon, double lat) {
        double x = lon - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
        return new GeoPoint((int) (z * Math.cos(theta) * 100000.0), (int) (z * Math.sin(theta) * 100000.0));
    }

    /** 两点间的球面距离（米），点为度 x 1e5 */
    public static double distance(GeoPoint a, GeoPoint b) {
        double lat1 = Math.toRadians(a.getLatitudeE6() / 1e5);
        double lat2 = Math.toRadians(b.getLatitudeE6() / 1e5);
        double dLon = Math.toRadians((b.getLongitudeE6() - a.getLongitudeE6()) / 1e5);
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
