/*
 * Load-more callback for QuestionUI that calls reload without touching refreshing, so the flag
 * keeps whatever value it had.
 */
package com.weltevex.ui.yourself;

import com.weltevex.widgets.OnLoadMoreListener;

final class QuestionSkipListener
    implements OnLoadMoreListener
{

    final QuestionUI owner;

    QuestionSkipListener(QuestionUI activity)
    {
        owner = activity;
    }

    @Override
    public final void onLoadMore()
    {
        owner.reload();
    }
}
