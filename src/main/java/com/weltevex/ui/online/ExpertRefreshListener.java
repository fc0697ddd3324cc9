/*
 * On pull-to-refresh, sets the expert list activity's refreshing flag and then reissues its expert
 * request.
 */
package com.weltevex.ui.online;

import com.weltevex.widgets.OnRefreshListener;

final class ExpertRefreshListener implements OnRefreshListener {

	final MedicalListForExpertUI activity;

	ExpertRefreshListener(MedicalListForExpertUI activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		activity.refreshing = true;
		activity.loadExperts();
	}
}
