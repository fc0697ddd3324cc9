/*
 * Touch listener for the route map: a single tap hides the info popup, while double and long taps
 * do nothing.
 */
package com.weltevex.ui.hospital;

import com.baidu.mapapi.map.MKMapTouchListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;

final class RoutePlanMapTouchListener implements MKMapTouchListener {

	RoutePlanUI owner;
	
	RoutePlanMapTouchListener(RoutePlanUI ui){
		
		owner=ui;
	}
	
	public final void onMapClick(GeoPoint b) {

		// The popup may not have been created yet.
		if (owner.popupOverlay != null)
			owner.popupOverlay.hidePop();
	}

	public final void onMapDoubleClick(GeoPoint b) {
		
	}

	public final void onMapLongClick(GeoPoint b) {
		
	}
}
