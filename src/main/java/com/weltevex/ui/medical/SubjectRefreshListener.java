/*
 * On pull to refresh, marks SubjectUI as loaded before reloading, so the response handler closes
 * the refresh indicator instead of showing the footer spinner.
 */
package com.weltevex.ui.medical;

import com.weltevex.widgets.OnRefreshListener;

final class SubjectRefreshListener implements OnRefreshListener {

	final SubjectUI activity;
	
	SubjectRefreshListener(SubjectUI activity) {
		this.activity = activity;
	}
	
	@Override
	public void onRefresh() {
		//第一次加载过了
		activity.loaded = true;
		//重新加载
		activity.loadSubjects();
	}

}
