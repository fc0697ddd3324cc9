/*
 * The footer's load-more callback requests the whole category list again; refreshing stays false,
 * so the footer loading state shows again.
 */
package com.weltevex.ui.news;

import com.weltevex.widgets.OnLoadMoreListener;

final class CategoryRetryListener implements OnLoadMoreListener
{
    final InformationCategoryUI ui;

    CategoryRetryListener(InformationCategoryUI ui)
    {
        super();
        this.ui = ui;
    }

    @Override
    public final void onLoadMore()
    {
        ui.loadCategories();
    }
}
