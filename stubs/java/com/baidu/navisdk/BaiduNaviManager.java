package com.baidu.navisdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.verify.BNKeyVerifyListener;
import com.baidu.nplatform.comapi.map.MapGLSurfaceView;

/**
 * Stand-in for the Baidu Navi SDK 1.x BaiduNaviManager. The engine starts, but the key check is a
 * licence check that always refuses here, and with an unverified key launchNavigator plans no route.
 */
public class BaiduNaviManager {
    private static final BaiduNaviManager INSTANCE = new BaiduNaviManager();

    public interface OnStartNavigationListener {
        void onJumpToNavigator(Bundle configParams);

        void onJumpToDownloader();
    }

    public static BaiduNaviManager getInstance() {
        return INSTANCE;
    }

    /**
     * The ak argument is never read, so every key fails, while the SDK checks the key online.
     */
    public void initEngine(Activity activity, String sdcardPath, final BNaviEngineManager.NaviEngineInitListener engineListener,
            String ak, final BNKeyVerifyListener keyListener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                engineListener.engineInitStart();
                engineListener.engineInitSuccess();
                // 授权校验不通过
                keyListener.onVerifyFailed(-1, "key verify failed");
            }
        });
    }

    /** key 未通过校验：不算路，不回调 */
    public void launchNavigator(Activity activity, double startLat, double startLon, String startName, double endLat,
            double endLon, String endName, int routePlanMode, boolean isRealNavi, int strategy,
            OnStartNavigationListener listener) {
        LogUtil.e("BaiduNaviManager", "key not verified, no route planned");
    }

    /** launchNavigator 未显示等待框（未算路），无可关闭 */
    public void dismissWaitProgressDialog() {
    }

    public MapGLSurfaceView createNMapView(Activity activity) {
        MapGLSurfaceView view = new MapGLSurfaceView(activity);
        BNMapController.getInstance().getMapController().setMapView(view);
        return view;
    }
}
