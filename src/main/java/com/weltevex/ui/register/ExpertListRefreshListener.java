/*
 * Answers a load-more request from the list widget by calling the activity's loadData again.
 */
package com.weltevex.ui.register;

import com.weltevex.widgets.OnLoadMoreListener;

final class ExpertListRefreshListener implements OnLoadMoreListener {
  final ExpertListUI ui;

  ExpertListRefreshListener(ExpertListUI ui) {
    this.ui = ui;
  }

  @Override
  public void onLoadMore() {
    ui.loadData();
  }
}
