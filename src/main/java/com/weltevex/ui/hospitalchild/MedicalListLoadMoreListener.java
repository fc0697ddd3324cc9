/*
 * Answers the doctor list's load-more event by calling loadMedicals, which repeats the same
 * request and replaces the list.
 */
package com.weltevex.ui.hospitalchild;

import com.weltevex.widgets.OnLoadMoreListener;

final class MedicalListLoadMoreListener implements OnLoadMoreListener {

	final MedicalListUI medicalListUI;
	
	MedicalListLoadMoreListener(MedicalListUI context) {
		this.medicalListUI = context;
	}
	
	@Override
	public final void onLoadMore() {
		medicalListUI.loadMedicals();
	}

}
