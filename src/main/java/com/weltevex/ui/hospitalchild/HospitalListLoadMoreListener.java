/*
 * Answers the list's load-more event by calling loadHospitals, which sends the same request as the
 * first load and replaces the shown list.
 */
package com.weltevex.ui.hospitalchild;

import com.weltevex.widgets.OnLoadMoreListener;

final class HospitalListLoadMoreListener implements OnLoadMoreListener {

	final HospitalListUI hospitalListUI;
	
	HospitalListLoadMoreListener(HospitalListUI context) {
		this.hospitalListUI = context;
	}
	
	@Override
	public final void onLoadMore() {
		hospitalListUI.loadHospitals();
	}

}
