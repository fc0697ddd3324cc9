package com.baidu.mapapi.search;

import java.util.ArrayList;

/** Stand-in for the Baidu Map SDK 2.x MKPoiResult. */
public class MKPoiResult {
    private final ArrayList<MKPoiInfo> pois;

    MKPoiResult(ArrayList<MKPoiInfo> pois) {
        this.pois = pois;
    }

    public int getCurrentNumPois() {
        return pois.size();
    }

    public ArrayList<MKPoiInfo> getAllPoi() {
        return pois;
    }
}
