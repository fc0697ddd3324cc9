/*
 * Answers the list widget's load-more request by calling loadData on the registration info screen.
 */
package com.weltevex.ui.register;

import com.weltevex.widgets.OnLoadMoreListener;

final class RegInfoRefreshListener implements OnLoadMoreListener {
  final RegInfoUI ui;

  RegInfoRefreshListener(RegInfoUI ui) {
    this.ui = ui;
  }

  @Override
  public void onLoadMore() {
    ui.loadData();
  }
}
