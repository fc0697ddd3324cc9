/*
 * Fetches the next page: it sets loadingMore so the response appends rows, and it advances
 * pageIndex before the request, so from 0 it asks for index 1 with size 10.
 */
package com.weltevex.ui.news;

import com.weltevex.widgets.OnRetryListener;

final class ListLoadMoreListener implements OnRetryListener
{
    final InformationListUI ui;

    ListLoadMoreListener(InformationListUI ui)
    {
        super();
        this.ui = ui;
    }

    @Override
    public final void onRetry()
    {
        ui.loadingMore = true;
        ui.pageIndex++;
        ui.loadPage(ui.pageSize, ui.pageIndex);
    }
}
