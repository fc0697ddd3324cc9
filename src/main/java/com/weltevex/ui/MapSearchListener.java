/*
 * Receives route search results for the map activity and draws them. The driving, transit and
 * walking callbacks run the same steps: with error 0 and a non-null result, they put the first
 * route of the first plan into a new RouteOverlay and make it the map's only overlay. They then
 * zoom to its span, animate to the midpoint of start and end, and redraw. Address, bus line, POI,
 * share URL and suggestion results are ignored.
 */
package com.weltevex.ui;

import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKRoute;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKShareUrlResult;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;
import com.baidu.platform.comapi.basestruct.GeoPoint;

final class MapSearchListener implements MKSearchListener {
    final MapUI mapUI;

    MapSearchListener(MapUI activity) {
        super();
        mapUI = activity;
    }

    @Override
    public final void onGetAddrResult(MKAddrInfo res, int error) {
    }

    @Override
    public final void onGetBusDetailResult(MKBusLineResult result, int iError) {
    }

    @Override
    public final void onGetDrivingRouteResult(MKDrivingRouteResult res, int error) {
        // A non-zero error or a null result leaves the map unchanged, keeping the route drawn
        // before.
        if (error == 0 && res != null) {
            RouteOverlay routeOverlay = new RouteOverlay(mapUI, mapUI.mapView);
            // Only the first plan's first route is drawn, even when the search holds alternatives.
            MKRoute route = res.getPlan(0).getRoute(0);
            routeOverlay.setData(route);
            // Clearing before adding leaves a single overlay, so a new route replaces the old one
            // instead of stacking, and any other overlay on the map view is removed too.
            mapUI.mapView.getOverlays().clear();
            mapUI.mapView.getOverlays().add(routeOverlay);
            // The span is the overlay's latitude and longitude extent in microdegrees (E6), so the
            // whole route fits on screen.
            mapUI.mapView.getController().zoomToSpan(routeOverlay.getLatSpanE6(), routeOverlay.getLonSpanE6());
            // center the map halfway between start and end
            GeoPoint center = new GeoPoint(
                    (res.getStart().pt.getLatitudeE6() + res.getEnd().pt.getLatitudeE6()) / 2,
                    (res.getStart().pt.getLongitudeE6() + res.getEnd().pt.getLongitudeE6()) / 2);
            // The midpoint is an integer average in E6 units. For example, latitudes 30000000 and
            // 30000003 give 30000001, with the fraction dropped. The sums stay within int range
            // because each E6 longitude is at most 180000000.
            mapUI.mapView.getController().animateTo(center);
            mapUI.mapView.refresh();
        }
    }

    @Override
    public final void onGetPoiDetailSearchResult(int type, int error) {
    }

    @Override
    public final void onGetPoiResult(MKPoiResult res, int type, int error) {
    }

    @Override
    public final void onGetShareUrlResult(MKShareUrlResult result, int type, int error) {
    }

    @Override
    public final void onGetSuggestionResult(MKSuggestionResult res, int error) {
    }

    @Override
    public final void onGetTransitRouteResult(MKTransitRouteResult res, int error) {
        if (error == 0 && res != null) {
            RouteOverlay overlay = new RouteOverlay(mapUI, mapUI.mapView);
            MKRoute route = res.getPlan(0).getRoute(0);
            overlay.setData(route);
            mapUI.mapView.getOverlays().clear();
            mapUI.mapView.getOverlays().add(overlay);
            mapUI.mapView.getController().zoomToSpan(overlay.getLatSpanE6(), overlay.getLonSpanE6());
            // Same midpoint as the driving result: start and end averaged as E6 integers.
            GeoPoint center = new GeoPoint(
                    (res.getStart().pt.getLatitudeE6() + res.getEnd().pt.getLatitudeE6()) / 2,
                    (res.getStart().pt.getLongitudeE6() + res.getEnd().pt.getLongitudeE6()) / 2);
            mapUI.mapView.getController().animateTo(center);
            mapUI.mapView.refresh();
        }
    }

    @Override
    public final void onGetWalkingRouteResult(MKWalkingRouteResult res, int error) {
        if (error == 0 && res != null) {
            RouteOverlay routeOverlay = new RouteOverlay(mapUI, mapUI.mapView);
            MKRoute route = res.getPlan(0).getRoute(0);
            routeOverlay.setData(route);
            mapUI.mapView.getOverlays().clear();
            mapUI.mapView.getOverlays().add(routeOverlay);
            mapUI.mapView.getController().zoomToSpan(routeOverlay.getLatSpanE6(), routeOverlay.getLonSpanE6());
            // Walking results are drawn exactly like driving and transit ones, so a change to one
            // of the three blocks must be copied to the other two.
            GeoPoint center = new GeoPoint(
                    (res.getStart().pt.getLatitudeE6() + res.getEnd().pt.getLatitudeE6()) / 2,
                    (res.getStart().pt.getLongitudeE6() + res.getEnd().pt.getLongitudeE6()) / 2);
            mapUI.mapView.getController().animateTo(center);
            mapUI.mapView.refresh();
        }
    }
}
