/*
 * Called by LoadMoreClickListener when the footer is tapped while its text shows.
 */
package com.weltevex.widgets;

public interface OnLoadMoreListener {
    /**
     * 当在listview底部点击按钮加载时回调此方法，实现方法中定义具体的加载操作
     */
    public void onLoadMore();
}
