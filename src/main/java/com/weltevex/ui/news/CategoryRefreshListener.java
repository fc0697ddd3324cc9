/*
 * Pull-to-refresh sets the screen's refreshing flag before reloading, so the response handler's
 * onStart skips the footer loading state and later completes the refresh.
 */
package com.weltevex.ui.news;

import com.weltevex.widgets.OnRefreshListener;

final class CategoryRefreshListener implements OnRefreshListener
{
    final InformationCategoryUI ui;

    CategoryRefreshListener(InformationCategoryUI ui)
    {
        super();
        this.ui = ui;
    }

    @Override
    public final void onRefresh()
    {
        ui.refreshing = true;
        ui.loadCategories();
    }
}
