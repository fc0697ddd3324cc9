/*
 * Load-more callback for IllnessListUI that calls loadIllnesses without setting refreshing. With
 * no refresh running, IllnessResponseHandler.onStart then shows the footer loading view.
 */
package com.weltevex.ui.yourself;

import com.weltevex.widgets.OnLoadMoreListener;

final class ReloadListener
    implements OnLoadMoreListener
{

    final IllnessListUI owner;

    ReloadListener(IllnessListUI activity)
    {
        owner = activity;
    }

    @Override
    public final void onLoadMore()
    {
        owner.loadIllnesses();
    }
}
