package com.weltevex.ui.register;

import com.weltevex.widgets.MyListView;

/**
 * The list states the response handlers switch between, shown on MyListView's header and footer.
 */
final class ListStateHelper {
  final MyListView listView;

  ListStateHelper(MyListView listView) {
    this.listView = listView;
  }

  void showLoading() {
    listView.showFooterLoading();
  }

  /**
   * Ends the pull-to-refresh header. The other methods set only the footer.
   */
  void stopRefresh() {
    listView.onRefreshComplete();
  }

  void showError() {
    listView.showFooterPrompt();
  }

  void hideLoading() {
    listView.hideFooter();
  }
}
