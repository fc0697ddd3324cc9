package com.baidu.navisdk.ui.routeguide;

import com.baidu.navisdk.model.datastruct.LocData;
import com.baidu.navisdk.model.datastruct.SensorData;

/** Stand-in for the Baidu Navi SDK 1.x IBNavigatorListener. */
public interface IBNavigatorListener {
    /** onPageJump: 导航结束 */
    int PAGE_JUMP_WHEN_GUIDE_END = 1;
    /** onPageJump: 算路失败 */
    int PAGE_JUMP_WHEN_ROUTE_PLAN_FAIL = 2;

    void notifyGPSStatusData(int status);

    void notifyLoacteData(LocData locData);

    void notifyNmeaData(String nmea);

    void notifySensorData(SensorData sensorData);

    void notifyStartNav();

    void notifyViewModeChanged(int viewMode);

    void onPageJump(int jumpTiming, Object arg);

    void onYawingRequestStart();

    void onYawingRequestSuccess();
}
