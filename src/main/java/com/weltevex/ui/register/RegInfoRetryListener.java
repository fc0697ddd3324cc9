/*
 * On a pull-to-refresh, marks the registration info screen as refreshing and then reloads it. The
 * marking comes first so it is already in place when the request starts.
 */
package com.weltevex.ui.register;

import com.weltevex.widgets.OnRefreshListener;

final class RegInfoRetryListener implements OnRefreshListener {
  final RegInfoUI ui;

  RegInfoRetryListener(RegInfoUI ui) {
    this.ui = ui;
  }

  @Override
  public void onRefresh() {
    RegInfoUI.markRefreshing(ui);
    ui.loadData();
  }
}
