/*
 * Horizontal pager whose children each take the container's full width and sit side by side, so
 * page n starts at scroll x = n × width. A drag scrolls the content directly. On release the page
 * is chosen from the fling speed or as the nearest page, and moveToScreen animates there through
 * the Scroller, which computeScroll steps frame by frame. curScreen is the single page index
 * shared by touch handling, layout and snapToScreen, and firePageChanged reports it.
 */
package com.jalnorix.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 横向分页的容器，每个子 view 占一整页，左右滑动或调用 snapToScreen 翻页。
 * 翻页后把新的页码告诉 FlowPositionListener（代码里的跳页也报告，第一页由调用方的跳页报告）。
 */
public class ScrollLayout extends ViewGroup {

	/**
	 * Fling speed in pixels per second that turns a page however short the drag was.
	 */
	private static final int SNAP_VELOCITY = 600;

	private Scroller scroller;
	private VelocityTracker velocityTracker;
	private int touchSlop;
	private float lastMotionX;
	private float lastMotionY;
	private boolean dragging = false;

	// 当前页
	private int curScreen = 0;
	private FlowPositionListener positionListener;

	public ScrollLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setPositionListener(FlowPositionListener listener) {
		positionListener = listener;
	}

	/**
	 * 翻到指定页，并报告该页
	 */
	public void snapToScreen(int whichScreen) {
		moveToScreen(whichScreen);
		firePageChanged();
	}

	private void moveToScreen(int whichScreen) {
		// Clamped to the existing pages; with no children the min gives −1 and the max lifts it to
		// 0. The animation lasts 2 ms per pixel, for example 1440 ms for one 720 px page.
		curScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
		int delta = curScreen * getWidth() - getScrollX();
		// If the view is already at the page, no animation starts.
		if (delta != 0) {
			scroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta) * 2);
			invalidate();
		}
	}

	private void firePageChanged() {
		if (positionListener != null) {
			positionListener.onPageChanged(curScreen);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// Every child gets exactly this width, which is what makes page index × width the scroll
		// position. The container's height is that of its tallest child.
		int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		int maxHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.measure(childWidthSpec, heightMeasureSpec);
			maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
		}
		setMeasuredDimension(width, resolveSize(maxHeight, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int childLeft = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// A GONE child takes no slot, so the pages after it move left by one width.
			if (child.getVisibility() != View.GONE) {
				int childWidth = child.getMeasuredWidth();
				child.layout(childLeft, 0, childLeft + childWidth, child.getMeasuredHeight());
				childLeft += childWidth;
			}
		}
		// After a size change, such as rotation, and with no animation running, jump straight to
		// the current page's new x.
		if (changed && scroller.isFinished()) {
			scrollTo(curScreen * getWidth(), 0);
		}
	}

	@Override
	public void computeScroll() {
		// Each frame moves to the Scroller's next x and asks for another frame until the animation
		// ends.
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastMotionX = ev.getX();
			lastMotionY = ev.getY();
			// A down during a running animation is intercepted at once, so the user can catch the
			// page mid-scroll.
			dragging = !scroller.isFinished();
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = Math.abs(ev.getX() - lastMotionX);
			float dy = Math.abs(ev.getY() - lastMotionY);
			// 只拦截横向的滑动，竖向的留给页内的列表
			if (dx > touchSlop && dx > dy) {
				dragging = true;
				// Resetting lastMotionX here makes onTouchEvent's first delta start where
				// interception began, not at the down point.
				lastMotionX = ev.getX();
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			break;
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The tracker lives for one gesture: it is created on the gesture's first event here and
		// recycled on up or cancel.
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		float x = event.getX();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Stops a running animation in place so the finger takes over from the current x.
			if (!scroller.isFinished()) {
				scroller.abortAnimation();
			}
			lastMotionX = x;
			break;
		case MotionEvent.ACTION_MOVE:
			// Positive when the finger moves left, which scrolls toward later pages.
			int deltaX = (int) (lastMotionX - x);
			lastMotionX = x;
			// 不滑出第一页和最后一页
			int maxX = Math.max(0, (getChildCount() - 1) * getWidth());
			int newX = Math.max(0, Math.min(getScrollX() + deltaX, maxX));
			scrollTo(newX, 0);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Velocity in pixels per second. A positive value means the finger moved right, toward
			// the previous page.
			velocityTracker.computeCurrentVelocity(1000);
			int velocityX = (int) velocityTracker.getXVelocity();
			int oldScreen = curScreen;
			int width = getWidth();
			if (velocityX > SNAP_VELOCITY && curScreen > 0) {
				moveToScreen(curScreen - 1);
			} else if (velocityX < -SNAP_VELOCITY && curScreen < getChildCount() - 1) {
				moveToScreen(curScreen + 1);
			} else if (width > 0) {
				// Without a fling, the page wins once its left edge is more than half a width in:
				// width 720 and scroll x 400 give (400 + 360) / 720 = 1, while scroll x 300 gives
				// 660 / 720 = 0.
				moveToScreen((getScrollX() + width / 2) / width);
			}
			// Unlike snapToScreen, a drag reports only when the page actually changed.
			if (curScreen != oldScreen) {
				firePageChanged();
			}
			velocityTracker.recycle();
			velocityTracker = null;
			dragging = false;
			break;
		}
		// Consumes the whole gesture once it reaches here, the down event included.
		return true;
	}
}
