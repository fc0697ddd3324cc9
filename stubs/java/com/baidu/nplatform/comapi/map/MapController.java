package com.baidu.nplatform.comapi.map;

import android.view.View;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;

/** Stand-in for the Baidu Navi SDK map engine controller: centre of the guidance map, 1 pixel = 1e-5 degree. */
public class MapController {
    private View mapView;
    private GeoPoint center = new GeoPoint(0, 0);

    public void setMapView(View view) {
        mapView = view;
    }

    public void setCenter(GeoPoint point) {
        center = point;
    }

    public GeoPoint getGeoPosByScreenPos(int x, int y) {
        int width = mapView != null ? mapView.getWidth() : 0;
        int height = mapView != null ? mapView.getHeight() : 0;
        // Linear, ignoring zoom and projection, unlike the SDK.
        return new GeoPoint(center.getLongitudeE6() + x - width / 2, center.getLatitudeE6() - (y - height / 2));
    }
}
