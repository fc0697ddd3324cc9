/*
 * Click handler that zooms the route planning map out through its controller; the clicked view is
 * not used.
 */
package com.weltevex.ui.hospital;

import android.view.View;

final class RoutePlanZoomOutListener implements View.OnClickListener {

	RoutePlanUI owner;
	
	RoutePlanZoomOutListener(RoutePlanUI ui){
		
		owner=ui;
	}
	
	public final void onClick(View source) {

		owner.mapView.getController().zoomOut();
	}
}
