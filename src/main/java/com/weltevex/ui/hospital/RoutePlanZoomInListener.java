/*
 * Click handler that zooms the route planning map in through its controller; the clicked view is
 * not used.
 */
package com.weltevex.ui.hospital;

import android.view.View;

final class RoutePlanZoomInListener implements View.OnClickListener {

	RoutePlanUI owner;
	
	RoutePlanZoomInListener(RoutePlanUI ui){
		
		owner=ui;
	}
	
	public final void onClick(View source) {

		owner.mapView.getController().zoomIn();
	}
}
