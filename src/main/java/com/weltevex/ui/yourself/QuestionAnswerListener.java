/*
 * Pull-to-refresh callback for QuestionUI: it raises the owner's refreshing flag before calling
 * reload, so the flag is already set while that load runs.
 */
package com.weltevex.ui.yourself;

import com.weltevex.widgets.OnRefreshListener;

final class QuestionAnswerListener
    implements OnRefreshListener
{

    final QuestionUI owner;

    QuestionAnswerListener(QuestionUI activity)
    {
        owner = activity;
    }

    @Override
    public final void onRefresh()
    {
        owner.refreshing = true;
        owner.reload();
    }
}
