package com.weltevex.ui.yourself;

import com.weltevex.widgets.OnLoadMoreListener;

final class SymptomLoadMoreListener implements OnLoadMoreListener {
    final SymptomUI symptomUI;

    SymptomLoadMoreListener(SymptomUI symptomui) {
        symptomUI = symptomui;
    }

    @Override
    public final void onLoadMore() {
        // While loadingMore is still set, every loaded page is requested again in one call and
        // replaces the rows shown. Otherwise one page at the current index is requested.
        if(symptomUI.loadingMore) {
            symptomUI.loadingMore = false;
            symptomUI.loadSymptoms((symptomUI.pageIndex + 1) * symptomUI.pageSize, 0);
        } else
            symptomUI.loadSymptoms(symptomUI.pageSize, symptomUI.pageIndex);
    }
}
