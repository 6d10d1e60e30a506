/*
 * ViewFlow lays its loaded children side by side, each as wide as the view itself, so the scroll
 * offset currentPosition * width picks the child on screen. relayout fills loadedViews around
 * selectedPosition. Touch events drag the scroll directly, and snapToPosition animates it with the
 * Scroller. When an animation ends, computeScroll hands the number of pages moved to viewSwitched,
 * which slides the window one step at a time through makeAndAddView. Three indices must stay in
 * step: selectedPosition in the adapter, childIndex in loadedViews, and currentPosition among the
 * children; onScrollChanged converts between them for the indicator.
 */
package com.jalnorix.player.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Scroller;

import com.jalnorix.player.R;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * 横向滑动的图片流。只保留当前项左右各 pageCount（side buffer）个 view，滑动后移出缓冲区的
 * view 交给适配器重用。可以绑定一个指示器，并按 setTimeSpan 的间隔自动翻到下一张。
 */
public class ViewFlow extends AdapterView<Adapter> {

	/**
	 * In pixels per second, because onTouchEvent computes velocity in units of 1000 ms; a fling
	 * faster than this moves one page no matter how short the drag.
	 */
	private static final int SNAP_VELOCITY = 1000;
	private static final int INVALID_SCREEN = -1;

	// 已加载的 view，顺序与适配器位置一致
	private LinkedList<View> loadedViews = new LinkedList<View>();
	private Scroller scroller;
	private VelocityTracker velocityTracker;
	private int touchSlop;
	private float lastMotionX;
	private boolean dragging = false;
	/**
	 * Child index that a running snap is heading for; computeScroll acts on it once, when the
	 * Scroller finishes, and then resets it to INVALID_SCREEN.
	 */
	private int nextScreen = INVALID_SCREEN;
	private FlowViewListener indicator;

	Adapter adapter;
	/**
	 * Kept so that setAdapter can unregister it from the old adapter before switching to a new
	 * one.
	 */
	private FlowDataObserver dataObserver;
	// 当前显示的 view 在子 view 中的位置
	int currentPosition;
	// 当前项在缓冲区中的位置
	int childIndex;
	// 当前项在适配器中的位置
	int selectedPosition;
	// 当前项左右各保留的 view 数（side buffer），也是指示器的圆点数
	int pageCount;
	// 自动翻页的间隔（毫秒）
	long autoScrollDelay;
	/**
	 * startAutoFlowTimer posts message 0 to this handler, which is built with this view.
	 */
	Handler scrollHandler = new FlowAutoScrollHandler(this);
	/**
	 * Only registered in onConfigurationChanged.
	 */
	ViewTreeObserver.OnGlobalLayoutListener layoutListener = new FlowLayoutListener(this);

	public ViewFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ViewFlow);
		// The default of 3 keeps at most 7 views: the current one plus three on each side.
		pageCount = array.getInt(R.styleable.ViewFlow_sidebuffer, 3);
		array.recycle();
		scroller = new Scroller(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	/**
	 * Changes no loaded views; the new count applies the next time the window is built or shifted.
	 */
	public void setSideBuffer(int sideBuffer) {
		pageCount = sideBuffer;
	}

	public int getViewsCount() {
		return pageCount;
	}

	public void setFlowIndicator(FlowViewListener flowIndicator) {
		indicator = flowIndicator;
		indicator.setViewFlow(this);
	}

	public void setTimeSpan(long timeSpan) {
		autoScrollDelay = timeSpan;
	}

	/**
	 * 每隔 autoScrollDelay 毫秒翻到下一张
	 */
	public void startAutoFlowTimer() {
		// Dropping any pending message first means repeated calls leave only one timer running.
		scrollHandler.removeMessages(0);
		scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(0), autoScrollDelay);
	}

	@Override
	public Adapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(Adapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(dataObserver);
		}
		this.adapter = adapter;
		if (this.adapter != null) {
			dataObserver = new FlowDataObserver(this);
			this.adapter.registerDataSetObserver(dataObserver);
		}
		// An empty or null adapter still goes through relayout, which clears every child and
		// resets the scroll.
		if (this.adapter == null || this.adapter.getCount() == 0) {
			relayout();
			return;
		}
		setSelection(0);
	}

	@Override
	public View getSelectedView() {
		return childIndex < loadedViews.size() ? loadedViews.get(childIndex) : null;
	}

	/**
	 * 跳到适配器中的指定位置，重建它左右的缓冲区
	 */
	@Override
	public void setSelection(int position) {
		if (adapter == null) {
			return;
		}
		// Clamps to the adapter range; with 5 items, 9 becomes 4 and -2 becomes 0. With 0 items
		// the result is 0, and relayout then clears the views.
		selectedPosition = Math.max(0, Math.min(position, adapter.getCount() - 1));
		relayout();
	}

	/**
	 * 以 selectedPosition 为中心重新加载缓冲区中的 view
	 */
	void relayout() {
		// Cancels any pending snap so that computeScroll does not later shift this fresh window by
		// a stale target.
		nextScreen = INVALID_SCREEN;
		scroller.forceFinished(true);
		if (adapter == null || adapter.getCount() == 0) {
			loadedViews.clear();
			removeAllViews();
			setVisibleView(0);
			return;
		}
		// The old views are only detached here, so the adapter can reuse them as convertView; any
		// the adapter does not take are removed after the loop.
		ArrayList<View> recycleViews = new ArrayList<View>();
		while (!loadedViews.isEmpty()) {
			View view = loadedViews.removeFirst();
			detachViewFromParent(view);
			recycleViews.add(view);
		}
		View currentView = makeAndAddView(selectedPosition, true, recycleViews);
		loadedViews.addLast(currentView);
		// The window grows outward from the current item. Example: pageCount 3, selected 1, count
		// 10 gives positions 0 to 4 and childIndex 1.
		for (int offset = 1; offset <= pageCount; offset++) {
			int left = selectedPosition - offset;
			int right = selectedPosition + offset;
			if (left >= 0) {
				loadedViews.addFirst(makeAndAddView(left, false, recycleViews));
			}
			if (right < adapter.getCount()) {
				loadedViews.addLast(makeAndAddView(right, true, recycleViews));
			}
		}
		childIndex = loadedViews.indexOf(currentView);
		// Any view still in the list was not reused by getView and is dropped for good.
		for (View view : recycleViews) {
			removeDetachedView(view, false);
		}
		requestLayout();
		setVisibleView(childIndex);
		if (indicator != null) {
			indicator.onItemSelected(currentView, selectedPosition);
		}
		if (adapter instanceof FlowItemListener) {
			((FlowItemListener) adapter).onItemSelected(currentView, selectedPosition);
		}
	}

	/**
	 * 平滑滚动到第 whichScreen 个子 view，滚动结束后移动缓冲区
	 */
	void snapToPosition(int whichScreen) {
		// A snap requested while another is animating is ignored.
		if (!scroller.isFinished()) {
			return;
		}
		whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
		nextScreen = whichScreen;
		// Each pixel takes 2 ms, so a full page on a 720-px view lasts 1440 ms.
		int delta = whichScreen * getWidth() - getScrollX();
		scroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta) * 2);
		invalidate();
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
		} else if (nextScreen != INVALID_SCREEN) {
			// currentPosition is updated before viewSwitched so that setVisibleView starts from
			// the reached child. Example: child 3 to 4 gives steps 1.
			int steps = nextScreen - currentPosition;
			currentPosition = nextScreen;
			nextScreen = INVALID_SCREEN;
			viewSwitched(steps);
		}
	}

	/**
	 * 当前项移动了 steps 个位置（正数向右）后，移出超出缓冲区的 view 并加载新进入的 view
	 */
	private void viewSwitched(int steps) {
		// Snapping back to the same page leaves the window unchanged.
		if (steps == 0) {
			return;
		}
		// The window moves one position per pass, so each trim test sees the position after that
		// step.
		for (int i = 0; i < Math.abs(steps); i++) {
			ArrayList<View> recycleViews = new ArrayList<View>();
			if (steps > 0) {
				selectedPosition++;
				childIndex++;
				// Moving forward, once more than pageCount views sit to the left, the leftmost
				// view goes. Example: pageCount 3, selected 3 to 4 leaves views 0 to 3 on the
				// left, so 0 is dropped and childIndex is set back by one.
				if (selectedPosition > pageCount) {
					View view = loadedViews.removeFirst();
					detachViewFromParent(view);
					recycleViews.add(view);
					childIndex--;
				}
				int newPosition = selectedPosition + pageCount;
				if (newPosition < adapter.getCount()) {
					loadedViews.addLast(makeAndAddView(newPosition, true, recycleViews));
				}
			} else {
				selectedPosition--;
				childIndex--;
				// Moving back, the rightmost view goes when it lies pageCount + 1 past the new
				// position. Example: count 10, pageCount 3, selected 5 to 4: 9 - 4 = 5 > 3, so
				// view 8 is dropped.
				if (adapter.getCount() - 1 - selectedPosition > pageCount) {
					View view = loadedViews.removeLast();
					detachViewFromParent(view);
					recycleViews.add(view);
				}
				int newPosition = selectedPosition - pageCount;
				if (newPosition >= 0) {
					loadedViews.addFirst(makeAndAddView(newPosition, false, recycleViews));
					// A view inserted before the current one moves the current one right in the
					// buffer.
					childIndex++;
				}
			}
			for (View view : recycleViews) {
				removeDetachedView(view, false);
			}
		}
		requestLayout();
		setVisibleView(childIndex);
		if (indicator != null) {
			indicator.onItemSelected(loadedViews.get(childIndex), selectedPosition);
		}
		if (adapter instanceof FlowItemListener) {
			((FlowItemListener) adapter).onItemSelected(loadedViews.get(childIndex), selectedPosition);
		}
	}

	private void setVisibleView(int index) {
		// With no children this gives 0, which returns the scroll to the start.
		currentPosition = Math.max(0, Math.min(index, getChildCount() - 1));
		int x = currentPosition * getWidth();
		if (getScrollX() != x) {
			scrollTo(x, 0);
		} else {
			onScrollChanged(x, 0, x, 0);
		}
	}

	/**
	 * 取得 position 的 view（可重用 recycleViews 中的一个）并加到头部或尾部
	 */
	private View makeAndAddView(int position, boolean addToEnd, ArrayList<View> recycleViews) {
		// Takes at most one recycled view per call.
		View convertView = recycleViews.isEmpty() ? null : recycleViews.remove(0);
		View view = adapter.getView(position, convertView, this);
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (params == null) {
			params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		// A reused view is only re-attached. A fresh view is added, and the unused convertView
		// goes back in the list for a later call or for final removal.
		if (view == convertView) {
			attachViewToParent(view, addToEnd ? -1 : 0, params);
		} else {
			if (convertView != null) {
				recycleViews.add(convertView);
			}
			addViewInLayout(view, addToEnd ? -1 : 0, params, true);
		}
		return view;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (indicator != null) {
			// 缓冲区中的位置不是适配器中的位置，换算成适配器位置对应的滚动距离
			int perceived = l + (selectedPosition - childIndex) * getWidth();
			indicator.onViewportChanged(perceived, t, oldl, oldt);
		}
	}

	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// 屏幕旋转后宽度改变，布局完成后重新定位到当前项
		getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// Every child is measured exactly as wide as this view, which the scroll-by-width paging
		// relies on; the height is the tallest child's.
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
			// GONE children take no slot, so the children after them move one width to the left.
			if (child.getVisibility() != View.GONE) {
				int childWidth = child.getMeasuredWidth();
				child.layout(childLeft, 0, childLeft + childWidth, child.getMeasuredHeight());
				childLeft += childWidth;
			}
		}
		// After a size change the scroll jumps to the same child at the new width, unless a snap
		// is still animating.
		if (changed && scroller.isFinished()) {
			scrollTo(currentPosition * getWidth(), 0);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (getChildCount() == 0) {
			return false;
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastMotionX = ev.getX();
			// A touch landing during a snap is intercepted at once, so the finger takes over the
			// moving page.
			dragging = !scroller.isFinished();
			break;
		case MotionEvent.ACTION_MOVE:
			if (Math.abs(ev.getX() - lastMotionX) > touchSlop) {
				dragging = true;
				// Resetting the anchor here makes the first drag delta in onTouchEvent start from
				// this point, without a jump the size of the slop.
				lastMotionX = ev.getX();
				// 横向滑动时不让外层的列表或 ScrollView 抢走事件
				getParent().requestDisallowInterceptTouchEvent(true);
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
	public boolean onTouchEvent(MotionEvent ev) {
		if (getChildCount() == 0) {
			return false;
		}
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(ev);
		float x = ev.getX();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (!scroller.isFinished()) {
				scroller.abortAnimation();
			}
			lastMotionX = x;
			break;
		case MotionEvent.ACTION_MOVE:
			// A finger moving left gives a positive delta, which scrolls toward later children;
			// the offset is held between the first and last child.
			int deltaX = (int) (lastMotionX - x);
			lastMotionX = x;
			int maxX = (getChildCount() - 1) * getWidth();
			scrollTo(Math.max(0, Math.min(getScrollX() + deltaX, maxX)), 0);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			velocityTracker.computeCurrentVelocity(1000);
			int velocityX = (int) velocityTracker.getXVelocity();
			int width = getWidth();
			// A positive velocity means the finger moved right, which goes back one child.
			if (velocityX > SNAP_VELOCITY && currentPosition > 0) {
				snapToPosition(currentPosition - 1);
			} else if (velocityX < -SNAP_VELOCITY && currentPosition < getChildCount() - 1) {
				snapToPosition(currentPosition + 1);
			} else if (width > 0) {
				// Otherwise it snaps to the nearest page: width 720 and scrollX 1100 give (1100 +
				// 360) / 720 = 2. A width of 0, before layout, is skipped to avoid dividing by
				// zero.
				snapToPosition((getScrollX() + width / 2) / width);
			}
			velocityTracker.recycle();
			velocityTracker = null;
			dragging = false;
			break;
		}
		return true;
	}
}
