/*
 * Click handler that zooms the nearby screen's map in through its controller; the clicked view is
 * not used.
 */
package com.weltevex.ui.hospital;

import android.view.View;

final class NearByZoomInListener implements View.OnClickListener {

	NearByUI owner;
	
	NearByZoomInListener(NearByUI ui){
		
		owner=ui;
	}
	
	public final void onClick(View source) {

		owner.mapView.getController().zoomIn();
	}
}
