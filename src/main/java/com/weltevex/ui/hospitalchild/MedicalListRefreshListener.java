/*
 * Starts a pull-to-refresh by raising refreshing before loadMedicals, so the handler skips the
 * footer spinner and later closes the refresh header.
 */
package com.weltevex.ui.hospitalchild;

import com.weltevex.widgets.OnRefreshListener;

final class MedicalListRefreshListener implements OnRefreshListener {

	final MedicalListUI medicalListUI;
    
	MedicalListRefreshListener(MedicalListUI context) {
		this.medicalListUI = context;
	}
	
	@Override
	public final void onRefresh() {
		medicalListUI.refreshing = true;
		medicalListUI.loadMedicals();	
	}

}
