/*
 * Marks the subject list as loaded before reloading, so the response handler ends the refresh
 * animation and skips the footer spinner.
 */
package com.weltevex.ui.online;

import com.weltevex.widgets.OnRefreshListener;

final class SubjectRefreshListener implements OnRefreshListener {

    final SubjectForExpertOnlineUI activity;

    SubjectRefreshListener(SubjectForExpertOnlineUI activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.loaded = true;
        activity.loadSubjects();
    }
}
