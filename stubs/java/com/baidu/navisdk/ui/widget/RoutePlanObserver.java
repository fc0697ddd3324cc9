package com.baidu.navisdk.ui.widget;

import android.app.Activity;

import com.baidu.navisdk.comapi.base.BNObserver;
import com.baidu.navisdk.comapi.base.BNSubject;

/** Stand-in for the Baidu Navi SDK RoutePlanObserver: asks the app to download offline data when planning needs it. */
public class RoutePlanObserver implements BNObserver {
    /** 算路需要离线数据 */
    public static final int EVENT_NEED_OFFLINE_DATA = 1;

    public interface IJumpToDownloadListener {
        void onJumpToDownloadOfflineData();
    }

    private final IJumpToDownloadListener listener;

    public RoutePlanObserver(Activity activity, IJumpToDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void update(BNSubject subject, int type, int event, Object arg) {
        if (event == EVENT_NEED_OFFLINE_DATA) {
            listener.onJumpToDownloadOfflineData();
        }
    }
}
