/*
 * Forwards a load-more request from the list widget to SubjectUI.loadSubjects and leaves the
 * loaded flag unchanged.
 */
package com.weltevex.ui.medical;

import com.weltevex.widgets.OnLoadMoreListener;

final class SubjectLoadListener implements OnLoadMoreListener {

	final SubjectUI activity;
	
	SubjectLoadListener(SubjectUI activity) {
		this.activity = activity;
	}
	
	@Override
	public void onLoadMore() {
		activity.loadSubjects();
	}

}
