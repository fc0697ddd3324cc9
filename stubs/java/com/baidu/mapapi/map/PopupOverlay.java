package com.baidu.mapapi.map;

/** Stand-in for the Baidu Map SDK 2.x PopupOverlay: a pop-up bubble, never shown here; draws nothing. */
public class PopupOverlay extends Overlay {

    public PopupOverlay(MapView mapView, PopupClickListener listener) {
    }

    public void hidePop() {
    }
}
