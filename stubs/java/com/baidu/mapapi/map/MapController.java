package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/** Stand-in for the Baidu Map SDK 2.x MapController: centre and zoom level (3..19) of a MapView. */
public class MapController {
    private final MapView mapView;
    GeoPoint center = new GeoPoint(39915000, 116404000);
    float zoom = 12.0f;

    MapController(MapView mapView) {
        this.mapView = mapView;
    }

    public void setCenter(GeoPoint point) {
        center = point;
    }

    /**
     * In the SDK animateTo moves the map with an animation; this stub sets the centre at once.
     */
    public void animateTo(GeoPoint point) {
        center = point;
    }

    public float setZoom(float level) {
        zoom = Math.max(3.0f, Math.min(19.0f, level));
        return zoom;
    }

    public boolean zoomIn() {
        return zoom != setZoom(zoom + 1);
    }

    public boolean zoomOut() {
        return zoom != setZoom(zoom - 1);
    }

    /** 取能让该跨度（微度）完整显示在地图上的最大级别 */
    public void zoomToSpan(int latSpanE6, int lonSpanE6) {
        int width = Math.max(mapView.getWidth(), 256);
        int height = Math.max(mapView.getHeight(), 256);
        float level = 19.0f;
        while (level > 3.0f && (lonSpanE6 > width * perPixel(level) || latSpanE6 > height * perPixel(level))) {
            level--;
        }
        zoom = level;
    }

    public void enableClick(boolean enable) {
    }

    public void setCompassMargin(int x, int y) {
    }

    public void setOverlooking(int angle) {
    }

    /** 每像素的微度数 */
    static double perPixel(float level) {
        return 360e6 / (256 * Math.pow(2, level));
    }

    GeoPoint fromPixels(int x, int y) {
        double d = perPixel(zoom);
        return new GeoPoint((int) (center.getLatitudeE6() - (y - mapView.getHeight() / 2) * d),
                (int) (center.getLongitudeE6() + (x - mapView.getWidth() / 2) * d));
    }
}
