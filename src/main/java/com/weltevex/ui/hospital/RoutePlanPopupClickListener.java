/*
 * Popup click listener for the route screen that ignores every click, whatever index is passed.
 */
package com.weltevex.ui.hospital;

import com.baidu.mapapi.map.PopupClickListener;

final class RoutePlanPopupClickListener implements PopupClickListener {

	RoutePlanUI owner;
	
	RoutePlanPopupClickListener(RoutePlanUI ui){
		
		owner=ui;
	}
	
	public final void onClickedPopup(int i) {
		
	}
}
