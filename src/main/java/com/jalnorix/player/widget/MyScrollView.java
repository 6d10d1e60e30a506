/*
 * ScrollView that leaves one horizontal band of its content to its children. The band is set in
 * content coordinates through setInterceptArea. At each down event the touch is converted to
 * content y and checked against the band, and the result holds for the rest of the gesture.
 */
package com.jalnorix.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that leaves a horizontal band of its content (for example a banner flow) to its
 * children: a gesture that starts inside the band is never intercepted.
 */
public class MyScrollView extends ScrollView {

	private int interceptTop;
	private int interceptBottom;
	private boolean touchInArea = false;

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * top and bottom are in content coordinates, e.g. a child's getTop() and getBottom().
	 */
	public void setInterceptArea(int top, int bottom) {
		interceptTop = top;
		interceptBottom = bottom;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			// Adds the scroll offset to turn a view y into a content y. Example: band 200 to 500,
			// scrollY 100 and touch y 150 give 250, which is inside the band.
			float y = ev.getY() + getScrollY();
			// The band includes interceptTop and excludes interceptBottom. Both start at 0, an
			// empty band, so nothing is left to the children until setInterceptArea is called.
			touchInArea = y >= interceptTop && y < interceptBottom;
		}
		if (touchInArea) {
			return false;
		}
		return super.onInterceptTouchEvent(ev);
	}
}
