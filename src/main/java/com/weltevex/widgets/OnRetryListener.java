/*
 * Called by LoadMoreClickListener when the footer is tapped while its text is hidden.
 */
package com.weltevex.widgets;

public interface OnRetryListener {
    /**
     * 当在listview底部点击按钮后触发此方法
     */
    public void onRetry();
}
