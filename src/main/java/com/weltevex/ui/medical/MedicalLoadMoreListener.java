/*
 * Load-more callback that reruns MedicalListUI.loadData with the screen's current filter and
 * leaves the refreshing flag as it is.
 */
package com.weltevex.ui.medical;

import com.weltevex.widgets.OnLoadMoreListener;

/**
 * @description 医生列表(没有获得所有的数据，加载更多)
 */
final class MedicalLoadMoreListener implements OnLoadMoreListener {
	final MedicalListUI listUI;

	MedicalLoadMoreListener(final MedicalListUI listUI) {
		this.listUI = listUI;
	}

	@Override
	public final void onLoadMore() {
		listUI.loadData();
	}
}
