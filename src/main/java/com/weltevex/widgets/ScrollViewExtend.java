/*
 * A ScrollView that takes over a touch stream only when its own intercept check and
 * HorizontalScrollListener both judge the motion vertical. Sideways drags are left to its
 * children.
 */
package com.weltevex.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ScrollViewExtend extends ScrollView {
	
	// 手势识别
    private GestureDetector gestureDetector;

	public ScrollViewExtend(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context,
				new HorizontalScrollListener(this));
		this.setFadingEdgeLength(0);

	}

	// 重写这个函数，实现滑动监听
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Because && short-circuits, the detector sees an event only when the ScrollView itself
		// wants to intercept it.
		return super.onInterceptTouchEvent(ev)
				&& gestureDetector.onTouchEvent(ev);
	}
}
