package com.baidu.navisdk.ui.routeguide.fsm;

import com.baidu.navisdk.ui.routeguide.control.RGViewController;

/** Stand-in for the Baidu Navi SDK RouteGuideFSM: leaves the pick-point state on back or on a new route. */
public class RouteGuideFSM {
    public static final String EVENT_BACK = "[\u8fd4\u56de]\u6309\u94ae\u70b9\u51fb";
    public static final String EVENT_ROUTE_PLAN_SUCCESS = "\u7b97\u8def\u6210\u529f";
    private static final RouteGuideFSM INSTANCE = new RouteGuideFSM();

    public static RouteGuideFSM getInstance() {
        return INSTANCE;
    }

    /**
     * Other events do nothing; the SDK's FSM handles more.
     */
    public void run(String event) {
        if (EVENT_BACK.equals(event)) {
            RGViewController.getInstance().hidePickPointView();
        } else if (EVENT_ROUTE_PLAN_SUCCESS.equals(event)) {
            RGViewController.getInstance().hidePickPointView();
            RGViewController.getInstance().initFirstRGInfo();
            RGViewController.getInstance().showRouteDescWindow();
        }
    }
}
