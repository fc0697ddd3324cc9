/*
 * On a pull-to-refresh, marks the expert list activity as refreshing and then reloads its data.
 */
package com.weltevex.ui.register;

import com.weltevex.widgets.OnRefreshListener;

final class ExpertListRetryListener implements OnRefreshListener {
  final ExpertListUI ui;

  ExpertListRetryListener(ExpertListUI ui) {
    this.ui = ui;
  }

  @Override
  public void onRefresh() {
    // This comes before loadData so that whatever it marks is already set when the request's
    // handler callbacks run.
    ExpertListUI.markRefreshing(ui);
    ui.loadData();
  }
}
