/*
 * Runs a doctor-name search on the list screen once the input validates.
 */
package com.weltevex.ui.medical;

import android.view.View;
import android.view.View.OnClickListener;

import com.weltevex.helper.HttpHelper;

/**
 * @description 搜索医生姓名
 */
final class MedicalSearchClickListener implements OnClickListener {
	final MedicalListUI listUI;

	MedicalSearchClickListener(final MedicalListUI listUI) {
		this.listUI = listUI;
	}

	@Override
	public final void onClick(final View v) {
		if (listUI.searchInput.validate()) {
			// Setting the name makes loadData send it instead of the subject ID.
			listUI.medicalName = listUI.searchInput.getText().toString();

			listUI.listView.hideFooter();
			listUI.listView.onRefreshComplete();

			// Cancels this screen's pending requests before the new search is posted.
			HttpHelper.cancelRequests(listUI);

			listUI.loadData();
		}
	}
}
