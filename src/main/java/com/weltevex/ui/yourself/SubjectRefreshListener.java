/*
 * Starts a pull-to-refresh of the subjects; the refreshing flag is set before loading so the
 * response handler skips the footer loader and later ends the refresh indicator.
 */
package com.weltevex.ui.yourself;

import com.weltevex.widgets.OnRefreshListener;

final class SubjectRefreshListener implements OnRefreshListener {
    final SubjectForYourselfUI subjectUI;

    SubjectRefreshListener(SubjectForYourselfUI subjectforyourselfui) {
        subjectUI = subjectforyourselfui;
    }

    @Override
    public final void onRefresh() {
        subjectUI.refreshing = true;
        subjectUI.loadSubjects();
    }
}
