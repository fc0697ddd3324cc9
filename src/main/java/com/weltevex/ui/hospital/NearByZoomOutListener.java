/*
 * Click handler that zooms the nearby screen's map out through its controller; the clicked view is
 * not used.
 */
package com.weltevex.ui.hospital;

import android.view.View;

final class NearByZoomOutListener implements View.OnClickListener {

	NearByUI owner;
	
	NearByZoomOutListener(NearByUI ui){
		
		owner=ui;
	}
	
	public final void onClick(View source) {

		owner.mapView.getController().zoomOut();
	}
}
