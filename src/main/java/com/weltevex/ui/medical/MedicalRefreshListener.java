/*
 * Pull-to-refresh callback: it sets refreshing before reloading, so the response handler skips the
 * footer loading state and closes the refresh header.
 */
package com.weltevex.ui.medical;

import com.weltevex.widgets.OnRefreshListener;

/**
 * @description  刷新医生列表
 */
final class MedicalRefreshListener implements OnRefreshListener {
	final MedicalListUI listUI;

	MedicalRefreshListener(MedicalListUI listUI) {
		this.listUI = listUI;
	}

	@Override
	public final void onRefresh() {
			listUI.refreshing = true;			
			listUI.loadData();
	}
}
