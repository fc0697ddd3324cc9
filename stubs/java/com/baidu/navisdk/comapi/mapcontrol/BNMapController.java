package com.baidu.navisdk.comapi.mapcontrol;

import com.baidu.navisdk.comapi.base.BNSubject;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;
import com.baidu.nplatform.comapi.map.MapController;

/** Stand-in for the Baidu Navi SDK BNMapController: the guidance map and its observers. */
public class BNMapController extends BNSubject {
    private static final BNMapController INSTANCE = new BNMapController();
    private final MapController mapController = new MapController();
    private int layerMode = 3;

    public static BNMapController getInstance() {
        return INSTANCE;
    }

    public MapController getMapController() {
        return mapController;
    }

    public GeoPoint getGeoPosByScreenPos(int x, int y) {
        return mapController.getGeoPosByScreenPos(x, y);
    }

    /** 3: 导航图层；4: 选点图层 */
    public void setLayerMode(int mode) {
        layerMode = mode;
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
