/*
 * Answers a load-more request from the department list widget by reloading the expert departments
 * through loadData.
 */
package com.weltevex.ui.register;

import com.weltevex.widgets.OnLoadMoreListener;

final class ExpertSelectSubjectRefreshListener implements OnLoadMoreListener {
  final ExpertSelectSubjectUI ui;

  ExpertSelectSubjectRefreshListener(ExpertSelectSubjectUI ui) {
    this.ui = ui;
  }

  @Override
  public void onLoadMore() {
    ui.loadData();
  }
}
