/*
 * Map event listener for the nearby screen; only the load-finished event does anything, and the
 * others are no-ops.
 */
package com.weltevex.ui.hospital;

import android.graphics.Bitmap;

import com.baidu.mapapi.map.MKMapViewListener;
import com.baidu.mapapi.map.MapPoi;

final class NearByMapListener implements MKMapViewListener {

	NearByUI owner;
	
	NearByMapListener(NearByUI ui){
		
		owner=ui;
	}
	
	@Override
	public final void onClickMapPoi(MapPoi mapPoiInfo) {
		
	}

	@Override
	public final void onGetCurrentMap(Bitmap b) {
		
	}

	@Override
	public final void onMapAnimationFinish() {
		

	}

	@Override
	public final void onMapLoadFinish() {
		
		// The scale bar is turned on once the map has loaded, placed at offset 20,20.
		owner.mapView.showScaleControl(true);
		owner.mapView.setScaleControlPosition(20, 20);
	}

	@Override
	public final void onMapMoveFinish() {
	}
}
