/*
 * A ViewPager whose swipe paging can be switched off. While it is disabled, the pager neither
 * intercepts nor consumes touch events, so they go to other views. Swiping starts enabled.
 */
package com.calmeza.mauf.customview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class LockableViewPager extends ViewPager {

	private boolean swipeEnabled;

	public LockableViewPager(Context context) {
		super(context);
		swipeEnabled = true;
	}

	public LockableViewPager(Context context, AttributeSet attr) {
		super(context, attr);
		swipeEnabled = true;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// When swiping is disabled, the && short-circuits, so super never sees the event.
		return swipeEnabled && super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (swipeEnabled)
			return super.onTouchEvent(event);
		return false;
	}

	public void setSwipeable(boolean enabled) {
		swipeEnabled = enabled;
	}
}
