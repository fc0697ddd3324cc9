/*
 * Handles taps on MyListView's footer button. It picks a callback based on the current footer
 * layout, then switches the footer to its loading look, the same views that showFooterLoading
 * sets.
 */
package com.weltevex.widgets;

import android.view.View;

import com.weltevex.R;

final class LoadMoreClickListener implements View.OnClickListener {
    final MyListView listView;

    LoadMoreClickListener(MyListView listView) {
        this.listView = listView;
    }

    @Override
    public final void onClick(View v) {
        // If the footer text is visible, as after showFooterPrompt, the tap goes to
        // loadMoreListener. If the text is hidden, as after showFooterButton, it goes to
        // retryListener. A missing listener is skipped, but the footer still switches to loading.
        if (listView.footerText.getVisibility() == View.VISIBLE) {
            if (listView.loadMoreListener != null)
                listView.loadMoreListener.onLoadMore();
        } else {
            if (listView.retryListener != null)
                listView.retryListener.onRetry();
        }
        listView.footerButton.setVisibility(View.GONE);
        listView.footerText.setVisibility(View.VISIBLE);
        listView.footerProgress.setVisibility(View.VISIBLE);
        listView.footerText.setText(listView.getContext().getString(R.string.message_load));
    }

}
