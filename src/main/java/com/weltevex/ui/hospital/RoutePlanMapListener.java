/*
 * Map event listener for the route planning screen; only the load-finished event acts, and the
 * rest are no-ops.
 */
package com.weltevex.ui.hospital;

import android.graphics.Bitmap;

import com.baidu.mapapi.map.MKMapViewListener;
import com.baidu.mapapi.map.MapPoi;

final class RoutePlanMapListener implements MKMapViewListener {

	RoutePlanUI owner;
	
	RoutePlanMapListener(RoutePlanUI ui){
		
		owner=ui;
	}
	
	public final void onClickMapPoi(MapPoi mapPoiInfo) {
		
	}

	public final void onGetCurrentMap(Bitmap b) {
		
	}

	public final void onMapAnimationFinish() {
		
	}

	public final void onMapLoadFinish() {
		
		// Shows the scale bar once loading ends, at offset 20,20.
		owner.mapView.showScaleControl(true);
		owner.mapView.setScaleControlPosition(20, 20);
	}

	public final void onMapMoveFinish() {
		
	}
}
