/*
 * Makes no network request, unlike the SDK, which sends searches to Baidu's online service: a
 * route is a straight line between the two nodes, and a nearby search filters the fixed PLACES
 * table.
 */
package com.baidu.mapapi.search;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;

/**
 * Stand-in for the Baidu Map SDK 2.x MKSearch. A route search builds its route from the two given
 * points (straight line, real distance); a nearby search filters the place list below by keyword and
 * radius. Results come later on the main looper, as from the SDK; destory() drops pending ones.
 */
public class MKSearch {
    /** 周边地点表：名称、类别关键字、纬度、经度（BD09）、是否有餐饮详情 */
    static final Object[][] PLACES = {
        {"中国银行ATM", "金融 银行 ATM 取款机", 34.757900, 113.621000, false},
        {"工商银行示例支行", "金融 银行", 34.755100, 113.618000, false},
        {"如家快捷酒店", "住宿 酒店 快捷酒店 宾馆", 34.757800, 113.618500, false},
        {"汉庭酒店", "住宿 酒店 快捷酒店", 34.759800, 113.620300, false},
        {"家常菜馆", "餐厅 美食 中餐", 34.755900, 113.621000, true},
        {"快餐店", "餐厅 美食 快餐", 34.757200, 113.619000, true},
        {"医院站公交站", "交通 公交站", 34.756600, 113.620500, false},
        {"大药房", "药店 健康", 34.755500, 113.619200, false},
        {"火车站", "交通 火车站", 34.746000, 113.658000, false},
        {"郊外宾馆", "住宿 宾馆 酒店", 34.800000, 113.700000, false},
    };

    private final Handler handler = new Handler(Looper.getMainLooper());
    private BMapManager manager;
    private MKSearchListener listener;

    public boolean init(BMapManager manager, MKSearchListener listener) {
        this.manager = manager;
        this.listener = listener;
        return true;
    }

    public void destory() {
        listener = null;
    }

    public int drivingSearch(String startCity, MKPlanNode start, String endCity, MKPlanNode end) {
        return routeSearch(0, start, end);
    }

    public int transitSearch(String city, MKPlanNode start, MKPlanNode end) {
        if (city == null || city.length() > 31) {
            return -1;
        }
        return routeSearch(1, start, end);
    }

    public int walkingSearch(String startCity, MKPlanNode start, String endCity, MKPlanNode end) {
        return routeSearch(2, start, end);
    }

    /** 起终点缺少坐标（如尚未定位）时回调错误100：未找到结果 */
    private int routeSearch(final int mode, final MKPlanNode start, final MKPlanNode end) {
        if (!ready() || start == null || end == null) {
            return -1;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                boolean found = start.pt != null && end.pt != null;
                MKRoute route = found ? new MKRoute(start.pt, end.pt) : null;
                int error = found ? 0 : 100;
                if (mode == 0) {
                    listener.onGetDrivingRouteResult(found ? new MKDrivingRouteResult(start, end, new MKRoutePlan(route)) : null, error);
                } else if (mode == 1) {
                    listener.onGetTransitRouteResult(found ? new MKTransitRouteResult(start, end, new MKTransitRoutePlan(route)) : null, error);
                } else {
                    listener.onGetWalkingRouteResult(found ? new MKWalkingRouteResult(start, end, new MKRoutePlan(route)) : null, error);
                }
            }
        });
        return 0;
    }

    public int poiSearchNearBy(final String key, final GeoPoint center, final int radius) {
        if (!ready() || key == null || key.trim().length() == 0 || key.length() > 99 || center == null || radius <= 0) {
            return -1;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                ArrayList<MKPoiInfo> found = new ArrayList<MKPoiInfo>();
                for (int i = 0; i < PLACES.length; i++) {
                    Object[] place = PLACES[i];
                    GeoPoint pt = new GeoPoint((int) ((Double) place[2] * 1e6), (int) ((Double) place[3] * 1e6));
                    boolean match = ((String) place[0]).contains(key) || (" " + place[1] + " ").contains(" " + key + " ");
                    if (match && distance(center, pt) <= radius) {
                        MKPoiInfo info = new MKPoiInfo();
                        info.name = (String) place[0];
                        info.uid = "poi" + i;
                        info.pt = pt;
                        info.hasCaterDetails = (Boolean) place[4];
                        found.add(info);
                    }
                }
                // 21: TYPE_AREA_POI_LIST；100: 未找到结果
                listener.onGetPoiResult(found.isEmpty() ? null : new MKPoiResult(found), 21, found.isEmpty() ? 100 : 0);
            }
        });
        return 0;
    }

    /** 详情检索：只有带餐饮详情的地点有详情（52: TYPE_POI_DETAIL） */
    public int poiDetailSearch(final String uid) {
        if (!ready() || uid == null) {
            return -1;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                boolean found = false;
                for (int i = 0; i < PLACES.length; i++) {
                    found |= uid.equals("poi" + i) && (Boolean) PLACES[i][4];
                }
                listener.onGetPoiDetailSearchResult(52, found ? 0 : 100);
            }
        });
        return 0;
    }

    private boolean ready() {
        return listener != null && manager != null && manager.isStarted();
    }

    /** 两点间的球面距离（米） */
    static double distance(GeoPoint a, GeoPoint b) {
        double lat1 = Math.toRadians(a.getLatitudeE6() / 1e6);
        double lat2 = Math.toRadians(b.getLatitudeE6() / 1e6);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians((b.getLongitudeE6() - a.getLongitudeE6()) / 1e6);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
