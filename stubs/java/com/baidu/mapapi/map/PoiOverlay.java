/*
 * Draws no markers, unlike the SDK's PoiOverlay; a map tap within 20 pixels of a result picks the
 * nearest one and calls onTap(index).
 */
package com.baidu.mapapi.map;

import android.app.Activity;
import android.widget.Toast;

import com.baidu.mapapi.search.MKPoiInfo;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;

/** Stand-in for the Baidu Map SDK 2.x PoiOverlay: search results; a tap near one calls onTap(index). */
public class PoiOverlay extends Overlay {
    private final Activity activity;
    private final MapView mapView;
    private ArrayList<MKPoiInfo> pois = new ArrayList<MKPoiInfo>();

    public PoiOverlay(Activity activity, MapView mapView) {
        this.activity = activity;
        this.mapView = mapView;
    }

    public void setData(ArrayList<MKPoiInfo> pois) {
        this.pois = pois;
    }

    public MKPoiInfo getPoi(int index) {
        return index >= 0 && index < pois.size() ? pois.get(index) : null;
    }

    /** 点击标注：移到该点并显示其名称 */
    protected boolean onTap(int index) {
        MKPoiInfo poi = getPoi(index);
        mapView.getController().animateTo(poi.pt);
        Toast.makeText(activity, poi.name, Toast.LENGTH_SHORT).show();
        return true;
    }

    @Override
    boolean onTap(GeoPoint p, MapView view) {
        // 20像素内最近的标注
        double best = 20 * MapController.perPixel(view.getController().zoom);
        int hit = -1;
        for (int i = 0; i < pois.size(); i++) {
            GeoPoint q = pois.get(i).pt;
            double d = Math.hypot(q.getLatitudeE6() - p.getLatitudeE6(), q.getLongitudeE6() - p.getLongitudeE6());
            if (d <= best) {
                best = d;
                hit = i;
            }
        }
        return hit >= 0 && onTap(hit);
    }
}
