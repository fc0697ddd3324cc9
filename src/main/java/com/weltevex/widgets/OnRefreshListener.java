/*
 * Called by MyListView when a pull is released past the threshold; the caller answers with
 * onRefreshComplete.
 */
package com.weltevex.widgets;

public interface OnRefreshListener {

    /**
     * 当在listview的头部下拉刷新的时候回调此方法，实现方法中定义具体的刷新操作
     */
    public void onRefresh();
}
