/*
 * Answers the subject list's load-more event by calling loadSubjects, which repeats the request
 * and replaces the list.
 */
package com.weltevex.ui.hospitalchild;

import com.weltevex.widgets.OnLoadMoreListener;

final class SubjectLoadMoreListener implements OnLoadMoreListener {

	final SubjectUI subjectListUI;
	
	SubjectLoadMoreListener(SubjectUI context) {
		this.subjectListUI = context;
	}
	
	@Override
	public final void onLoadMore() {
		subjectListUI.loadSubjects();
	}

}
