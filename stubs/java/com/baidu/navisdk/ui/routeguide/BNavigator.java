package com.baidu.navisdk.ui.routeguide;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.comapi.tts.BNavigatorTTSPlayer;
import com.baidu.navisdk.ui.routeguide.control.RGEngineControl;
import com.baidu.navisdk.ui.routeguide.control.RGViewController;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;
import com.baidu.nplatform.comapi.map.MapGLSurfaceView;

/**
 * Stand-in for the Baidu Navi SDK 1.x BNavigator: guidance along the route in the bundle that
 * onJumpToNavigator hands over (keys below, GCJ-02 degrees). Its screen is the map, the route
 * description and two buttons that open map picking of a via point or a new destination. Back
 * ends guidance (or leaves picking); a bundle without a route fails planning.
 */
public class BNavigator {
    public static final String KEY_START_X = "start_x";
    public static final String KEY_START_Y = "start_y";
    public static final String KEY_START_NAME = "start_name";
    public static final String KEY_END_X = "end_x";
    public static final String KEY_END_Y = "end_y";
    public static final String KEY_END_NAME = "end_name";

    private static BNavigator instance;
    private IBNavigatorListener listener;
    private boolean routeReady;

    public static BNavigator getInstance() {
        if (instance == null) {
            instance = new BNavigator();
        }
        return instance;
    }

    public static void destory() {
        RGViewController.getInstance().destory();
        instance = null;
    }

    public View init(final Activity activity, Bundle config, MapGLSurfaceView mapView) {
        FrameLayout root = new FrameLayout(activity);
        root.addView(mapView);
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        TextView descView = new TextView(activity);
        panel.addView(descView);
        Button viaButton = new Button(activity);
        viaButton.setText("添加途经点");
        panel.addView(viaButton);
        Button endButton = new Button(activity);
        endButton.setText("修改终点");
        panel.addView(endButton);
        root.addView(panel);
        viaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RGViewController.getInstance().showPickPointView(1);
            }
        });
        endButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RGViewController.getInstance().showPickPointView(2);
            }
        });
        RGViewController.getInstance().init(activity, root, descView);
        routeReady = config != null && config.containsKey(KEY_START_X) && config.containsKey(KEY_END_X);
        if (routeReady) {
            GeoPoint start = point(config, KEY_START_X, KEY_START_Y);
            RGEngineControl.getInstance().setRoute(start, config.getString(KEY_START_NAME),
                    point(config, KEY_END_X, KEY_END_Y), config.getString(KEY_END_NAME));
            BNMapController.getInstance().getMapController().setCenter(start);
        }
        return root;
    }

    private static GeoPoint point(Bundle config, String x, String y) {
        return new GeoPoint((int) (config.getDouble(x) * 100000.0), (int) (config.getDouble(y) * 100000.0));
    }

    public void setListener(IBNavigatorListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the SDK, no guidance follows the start: this stub never makes location, GPS, sensor
     * or yawing callbacks.
     */
    public void startNav() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (!routeReady) {
                    listener.onPageJump(IBNavigatorListener.PAGE_JUMP_WHEN_ROUTE_PLAN_FAIL, null);
                    return;
                }
                RGViewController.getInstance().initFirstRGInfo();
                listener.notifyStartNav();
                BNavigatorTTSPlayer.playTTSText("开始导航");
            }
        });
    }

    public void quitNav() {
        if (listener != null) {
            listener.onPageJump(IBNavigatorListener.PAGE_JUMP_WHEN_GUIDE_END, null);
        }
    }

    public void onBackPressed() {
        if (RGViewController.getInstance().isPickPointShowing()) {
            RGViewController.getInstance().getPickPointView().back();
        } else {
            quitNav();
        }
    }

    public void resume() {
    }

    public void pause() {
    }

    public void onConfigurationChanged(Configuration config) {
    }
}
