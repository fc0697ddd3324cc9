package com.baidu.navisdk.ui.routeguide.control;

import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Baidu Navi SDK RGEngineControl: the guided route (start, via points, end), recalculated on change. */
public class RGEngineControl {
    private static final RGEngineControl INSTANCE = new RGEngineControl();
    GeoPoint start;
    GeoPoint end;
    String startName;
    String endName;
    final List<GeoPoint> via = new ArrayList<GeoPoint>();

    public static RGEngineControl getInstance() {
        return INSTANCE;
    }

    public void setRoute(GeoPoint start, String startName, GeoPoint end, String endName) {
        this.start = start;
        this.startName = startName;
        this.end = end;
        this.endName = endName;
        via.clear();
    }

    public List<GeoPoint> getRoutePoints() {
        List<GeoPoint> points = new ArrayList<GeoPoint>();
        points.add(start);
        points.addAll(via);
        points.add(end);
        return points;
    }

    public boolean addViaPtToCalcRoute(GeoPoint point) {
        via.add(point);
        return calcRoute();
    }

    public boolean setEndPtToCalcRoute(GeoPoint point) {
        end = point;
        endName = "地图选点";
        return calcRoute();
    }

    /** 重新算路后回到导航 */
    private boolean calcRoute() {
        // Always succeeds, at once; route planning in the SDK can fail.
        RouteGuideFSM.getInstance().run(RouteGuideFSM.EVENT_ROUTE_PLAN_SUCCESS);
        return true;
    }
}
