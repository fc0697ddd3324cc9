package com.baidu.navisdk.ui.routeguide.control;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.navisdk.ui.routeguide.model.RGCacheStatus;
import com.baidu.navisdk.ui.routeguide.subview.RGPickPointView;
import com.baidu.navisdk.util.common.CoordinateTransformUtil;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

import java.util.List;

/** Stand-in for the Baidu Navi SDK RGViewController: the guidance panel and the pick-point view. */
public class RGViewController {
    private static final RGViewController INSTANCE = new RGViewController();
    private Activity activity;
    private ViewGroup root;
    private TextView descView;
    private RGPickPointView pickPointView;

    public static RGViewController getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, ViewGroup root, TextView descView) {
        this.activity = activity;
        this.root = root;
        this.descView = descView;
        pickPointView = null;
    }

    /** 路线信息：起点、途经点、终点、全程 */
    public void initFirstRGInfo() {
        RGEngineControl engine = RGEngineControl.getInstance();
        List<GeoPoint> points = engine.getRoutePoints();
        double meters = 0;
        for (int i = 1; i < points.size(); i++) {
            // Sums straight great-circle legs between the points, not the road distance the SDK
            // measures.
            meters += CoordinateTransformUtil.distance(points.get(i - 1), points.get(i));
        }
        descView.setText(engine.startName + " → " + (engine.via.isEmpty() ? "" : "途经" + engine.via.size() + "点 → ")
                + engine.endName + "，全程" + Math.round(meters) + "米");
    }

    public void showRouteDescWindow() {
        descView.setVisibility(View.VISIBLE);
    }

    /** 在地图上选途经点（1）或终点（2） */
    public void showPickPointView(int type) {
        RGCacheStatus.sPickPointType = type;
        if (pickPointView == null) {
            pickPointView = new RGPickPointView(activity, root, null);
        }
        descView.setVisibility(View.GONE);
        pickPointView.onUpdateStyle(true);
        pickPointView.show();
    }

    public void hidePickPointView() {
        if (pickPointView != null && pickPointView.isShowing()) {
            pickPointView.hide();
        }
    }

    public boolean isPickPointShowing() {
        return pickPointView != null && pickPointView.isShowing();
    }

    public RGPickPointView getPickPointView() {
        return pickPointView;
    }

    public void destory() {
        if (pickPointView != null) {
            pickPointView.destory();
            pickPointView = null;
        }
    }
}
