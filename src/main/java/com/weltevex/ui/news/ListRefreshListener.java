package com.weltevex.ui.news;

import com.weltevex.widgets.OnRefreshListener;

/**
 * Pull-to-refresh for the paged list.
 */
final class ListRefreshListener implements OnRefreshListener
{
    final InformationListUI ui;

    ListRefreshListener(InformationListUI ui)
    {
        super();
        this.ui = ui;
    }

    @Override
    public final void onRefresh()
    {
        ui.refreshing = true;
        ui.loadingMore = false;
        // reload every page loaded so far as a single first page
        ui.loadPage((ui.pageIndex + 1) * ui.pageSize, 0);
    }
}
