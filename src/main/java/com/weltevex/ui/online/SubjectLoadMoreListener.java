/*
 * Forwards the footer's load-more event to loadSubjects, which reloads the whole subject list.
 */
package com.weltevex.ui.online;

import com.weltevex.widgets.OnLoadMoreListener;

final class SubjectLoadMoreListener implements OnLoadMoreListener {

    final SubjectForExpertOnlineUI activity;

    SubjectLoadMoreListener(SubjectForExpertOnlineUI activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        activity.loadSubjects();
    }
}
