/*
 * Receives route-guidance events for BNavigatorActivity, and only two of its callbacks do
 * anything. When navigation starts, it hides the navigation manager's wait dialog. When guidance
 * ends or route planning fails, it finishes the activity. Location, sensor, NMEA, GPS-status,
 * view-mode and yawing events are ignored.
 */
package com.weltevex.ui.hospital;

import com.baidu.navisdk.BaiduNaviManager;
import com.baidu.navisdk.model.datastruct.LocData;
import com.baidu.navisdk.model.datastruct.SensorData;
import com.baidu.navisdk.ui.routeguide.IBNavigatorListener;

final class NavigatorListener implements IBNavigatorListener {
    final BNavigatorActivity activity;

    NavigatorListener(BNavigatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void notifyGPSStatusData(int status) {
    }

    @Override
    public final void notifyLoacteData(LocData locData) {
    }

    @Override
    public final void notifyNmeaData(String nmeaData) {
    }

    @Override
    public final void notifySensorData(SensorData sensorData) {
    }

    @Override
    public final void notifyStartNav() {
        BaiduNaviManager.getInstance().dismissWaitProgressDialog();
    }

    @Override
    public final void notifyViewModeChanged(int pageType) {
    }

    @Override
    public final void onPageJump(int pageType, Object arg) {
        // Both constants are inherited from IBNavigatorListener; any other page type leaves the
        // activity open.
        if (PAGE_JUMP_WHEN_GUIDE_END == pageType) {
            activity.finish();
        } else if (PAGE_JUMP_WHEN_ROUTE_PLAN_FAIL == pageType) {
            activity.finish();
        }
    }

    @Override
    public final void onYawingRequestStart() {
    }

    @Override
    public final void onYawingRequestSuccess() {
    }
}
