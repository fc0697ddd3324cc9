package com.weltevex.ui.news;

import com.weltevex.widgets.OnLoadMoreListener;

/**
 * Footer retry: repeats whatever request failed last.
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
        // A failed load-more left loadingMore true and pageIndex already advanced, so every page
        // so far is refetched as one page starting at index 0.
        if (ui.loadingMore)
        {
            ui.loadPage((ui.pageIndex + 1) * ui.pageSize, 0);
        }
        else
        {
            ui.loadPage(ui.pageSize, ui.pageIndex);
        }
    }
}
