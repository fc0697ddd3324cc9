package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu Map SDK 2.x MapView: keeps the centre, zoom and overlays, hands a tap to
 * the overlays and then to the touch listener; draws nothing.
 */
public class MapView extends ViewGroup {
    private final MapController controller = new MapController(this);
    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private MKMapTouchListener touchListener;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBuiltInZoomControls(boolean on) {
    }

    /** 地图加载完成后（主线程稍后）回调 onMapLoadFinish */
    public void regMapViewListener(BMapManager manager, final MKMapViewListener listener) {
        // This stub calls only onMapLoadFinish, posted once per registration; the SDK's map view
        // also reports moves, animations and POI clicks to this listener.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onMapLoadFinish();
            }
        });
    }

    public void regMapTouchListner(MKMapTouchListener listener) {
        touchListener = listener;
    }

    public MapController getController() {
        return controller;
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    public void refresh() {
        invalidate();
    }

    public void showScaleControl(boolean show) {
    }

    public void setScaleControlPosition(int x, int y) {
    }

    public void destroy() {
        overlays.clear();
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onSaveInstanceState(Bundle state) {
        state.putInt("map_lat", controller.center.getLatitudeE6());
        state.putInt("map_lon", controller.center.getLongitudeE6());
        state.putFloat("map_zoom", controller.zoom);
    }

    public void onRestoreInstanceState(Bundle state) {
        if (state != null && state.containsKey("map_lat")) {
            controller.setCenter(new GeoPoint(state.getInt("map_lat"), state.getInt("map_lon")));
            controller.setZoom(state.getFloat("map_zoom"));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            GeoPoint point = controller.fromPixels((int) event.getX(), (int) event.getY());
            for (int i = overlays.size() - 1; i >= 0; i--) {
                if (overlays.get(i).onTap(point, this)) {
                    return true;
                }
            }
            if (touchListener != null) {
                touchListener.onMapClick(point);
            }
        }
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
