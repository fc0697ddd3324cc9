/*
 * On a pull-to-refresh, sets the activity's refreshing flag and reloads the departments.
 */
package com.weltevex.ui.register;

import com.weltevex.widgets.OnRefreshListener;

final class ExpertSelectSubjectRetryListener implements OnRefreshListener {
  final ExpertSelectSubjectUI ui;

  ExpertSelectSubjectRetryListener(ExpertSelectSubjectUI ui) {
    this.ui = ui;
  }

  @Override
  public void onRefresh() {
    // This is set before loadData because the handler's onStart reads the flag to skip the loading
    // view, and its completion reads it to call stopRefresh.
    ui.refreshing = true;
    ui.loadData();
  }
}
