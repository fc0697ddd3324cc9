/*
 * Starts a pull-to-refresh by raising refreshing before loadSubjects, so the handler omits the
 * footer spinner and later closes the refresh header.
 */
package com.weltevex.ui.hospitalchild;

import com.weltevex.widgets.OnRefreshListener;

final class SubjectRefreshListener implements OnRefreshListener {
    
	final SubjectUI subjectListUI;
	
	SubjectRefreshListener(SubjectUI context) {
		this.subjectListUI = context;
	}
	
	@Override
	public final void onRefresh() {
		subjectListUI.refreshing = true;
		subjectListUI.loadSubjects();	
	}

}
