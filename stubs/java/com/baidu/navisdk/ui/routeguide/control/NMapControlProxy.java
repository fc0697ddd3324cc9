package com.baidu.navisdk.ui.routeguide.control;

import com.baidu.navisdk.comapi.mapcontrol.BNMapController;

/** Stand-in for the Baidu Navi SDK NMapControlProxy. */
public class NMapControlProxy {
    private static final NMapControlProxy INSTANCE = new NMapControlProxy();

    public static NMapControlProxy getInstance() {
        return INSTANCE;
    }

    public void setLayerMode(int mode) {
        BNMapController.getInstance().setLayerMode(mode);
    }
}
