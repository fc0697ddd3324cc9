/*
 * Gesture callback for ScrollViewExtend. onScroll returns true only when a drag step is more
 * vertical than horizontal: dx 3 with dy 10 gives true, while equal values or a wider sideways
 * step give false.
 */
package com.weltevex.widgets;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class HorizontalScrollListener extends GestureDetector.SimpleOnGestureListener {

    final ScrollViewExtend scrollView;

    HorizontalScrollListener(ScrollViewExtend scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return Math.abs(distanceY) > Math.abs(distanceX);
    }

}
