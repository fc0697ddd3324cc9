package com.weltevex.ui.news;

import com.weltevex.widgets.OnLoadMoreListener;

/**
 * Footer retry: refetches every page shown so far.
 */
final class ListRetryListener implements OnLoadMoreListener
{
    final InformationListUI ui;

    ListRetryListener(InformationListUI ui)
    {
        super();
        this.ui = ui;
    }

    @Override
    public final void onLoadMore()
    {
        // A failed load-more (pageIndex already advanced) or refresh is retried by refetching
        // every page so far as one page from index 0, which replaces the rows shown.
        ui.loadingMore = false;
        ui.loadPage((ui.pageIndex + 1) * ui.pageSize, 0);
    }
}
