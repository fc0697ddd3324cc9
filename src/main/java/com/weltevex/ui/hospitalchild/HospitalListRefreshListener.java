/*
 * Starts a pull-to-refresh by raising refreshing before loadHospitals, so the handler skips the
 * footer spinner and later closes the refresh header.
 */
package com.weltevex.ui.hospitalchild;

import com.weltevex.widgets.OnRefreshListener;

final class HospitalListRefreshListener implements OnRefreshListener {

	final HospitalListUI hospitalListUI;
    
	HospitalListRefreshListener(HospitalListUI context) {
		this.hospitalListUI = context;
	}
	
	@Override
	public final void onRefresh() {
		hospitalListUI.refreshing = true;
    	hospitalListUI.loadHospitals();	
	}

}
