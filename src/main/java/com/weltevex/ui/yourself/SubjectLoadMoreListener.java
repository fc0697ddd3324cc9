/*
 * Answers the subject list's load-more request by asking the subject screen to load its subjects
 * again, with no paging state.
 */
package com.weltevex.ui.yourself;

import com.weltevex.widgets.OnLoadMoreListener;

final class SubjectLoadMoreListener implements OnLoadMoreListener {
    final SubjectForYourselfUI subjectUI;

    SubjectLoadMoreListener(SubjectForYourselfUI subjectforyourselfui) {
        subjectUI = subjectforyourselfui;
    }

    @Override
    public final void onLoadMore() {
        subjectUI.loadSubjects();
    }
}
