/*
 * List with a pull-down header that starts a refresh and a footer that shows load-more progress.
 * The header starts hidden by a negative top padding equal to its own height. onTouchEvent follows
 * a drag that begins at the top of the list, maps a third of the finger travel onto that padding,
 * and moves headState between DONE, PULL_TO_REFRESH and RELEASE_TO_REFRESH; releasing past the
 * full header height calls refresh(). The caller ends each cycle with finishRefresh() or
 * finishLoadMore(), and setNoMoreData() marks the last page. isLoading blocks a new pull while
 * either is running.
 */
package com.jalnorix.player.widget;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalnorix.player.R;

import java.util.Date;

/**
 * 下拉刷新、点击底部加载更多的列表。
 * 列表总有一个头部（下拉刷新）和一个底部（加载更多），所以数据项的位置从 1 开始。
 * 下拉松开后回调 onFlowStarted（刷新），点击底部回调 onFlowStopped（加载更多）。
 */
public class MyListView extends ListView {

	// 头部状态
	private static final int PULL_TO_REFRESH = 0; // 下拉可以刷新
	private static final int RELEASE_TO_REFRESH = 1; // 松开立即刷新
	private static final int REFRESHING = 2; // 刷新中
	private static final int DONE = 3; // 没有下拉
	// 手指移动距离与头部下拉距离之比
	private static final int RATIO = 3;

	private LinearLayout headView;
	private ImageView arrowView;
	private ProgressBar headProgressBar;
	private TextView tipsView;
	private TextView lastUpdatedView;
	private int headHeight;
	private int headState = DONE;
	private RotateAnimation arrowUpAnimation;
	private RotateAnimation arrowDownAnimation;

	private LinearLayout footView;
	private View footContent;
	private ProgressBar footProgressBar;
	private TextView footTipsView;

	// 底部状态：0 可加载更多，1 加载中，2 没有更多数据
	int loadState = 0;
	// 刷新或加载更多正在进行
	boolean isLoading = false;

	private boolean refreshEnabled = true;
	private boolean loadMoreEnabled = true;
	private boolean haveScrollbar = true;

	// 本次手势是否从列表顶部开始记录
	private boolean recording = false;
	private int startY;

	private FlowScrollCallback refreshListener;

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);

		headView = (LinearLayout) inflater.inflate(R.layout.mylistview_head, null);
		arrowView = (ImageView) headView.findViewById(R.id.head_arrowImageView);
		headProgressBar = (ProgressBar) headView.findViewById(R.id.head_progressBar);
		tipsView = (TextView) headView.findViewById(R.id.head_tipsTextView);
		lastUpdatedView = (TextView) headView.findViewById(R.id.head_lastUpdatedTextView);
		// The header is not attached yet, so it is measured by hand to learn headHeight before it
		// is hidden.
		measureView(headView);
		headHeight = headView.getMeasuredHeight();
		// 头部默认藏在列表顶部之上
		headView.setPadding(0, -headHeight, 0, 0);
		// The false flag makes the header non-selectable as a list item.
		addHeaderView(headView, null, false);

		footView = (LinearLayout) inflater.inflate(R.layout.mylistview_foot, null);
		footContent = footView.findViewById(R.id.foot_contentLayout);
		footProgressBar = (ProgressBar) footView.findViewById(R.id.foot_progressBar);
		footTipsView = (TextView) footView.findViewById(R.id.foot_tipsTextView);
		// Clicks on the footer content go to a ListViewClickListener that is given this list.
		// setLoadMoreEnabled(false) hides this content.
		footContent.setOnClickListener(new ListViewClickListener(this));
		addFooterView(footView, null, false);

		// The arrow turns 180 degrees about its own centre. setFillAfter keeps the end angle, so
		// the arrow stays turned until the reverse animation runs or updateHeadView calls
		// clearAnimation.
		arrowUpAnimation = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		arrowUpAnimation.setDuration(250);
		arrowUpAnimation.setFillAfter(true);
		arrowDownAnimation = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		arrowDownAnimation.setDuration(200);
		arrowDownAnimation.setFillAfter(true);

		// Both views start idle: the header hidden in state DONE, the footer in loadState 0.
		updateHeadView();
		updateFootView();
	}

	/**
	 * 设置刷新（onFlowStarted）和加载更多（onFlowStopped）的监听
	 */
	public void setonRefreshListener(FlowScrollCallback listener) {
		refreshListener = listener;
	}

	/**
	 * 是否允许下拉刷新
	 */
	public void setRefreshEnabled(boolean enabled) {
		refreshEnabled = enabled;
	}

	/**
	 * 是否显示底部的加载更多
	 */
	public void setLoadMoreEnabled(boolean enabled) {
		loadMoreEnabled = enabled;
		footContent.setVisibility(enabled ? View.VISIBLE : View.GONE);
	}

	/**
	 * false 时列表按全部内容的高度展开，自己不再滚动（放在 ScrollView 中使用）
	 */
	public void setHaveScrollbar(boolean haveScrollbar) {
		this.haveScrollbar = haveScrollbar;
	}

	/**
	 * 刷新完成：收起头部；数据已从第一页重新加载，底部恢复为可加载更多
	 */
	public void finishRefresh() {
		headState = DONE;
		isLoading = false;
		// Shows the local time of this refresh after the last_update label.
		lastUpdatedView.setText(getContext().getString(R.string.last_update)
				+ DateFormat.format("yyyy-MM-dd kk:mm", new Date()));
		updateHeadView();
		// A refresh reloads from the first page, so an earlier last-page mark no longer holds. The
		// footer is redrawn only when that mark is cleared.
		if (loadState == 2) {
			loadState = 0;
			updateFootView();
		}
	}

	/**
	 * 加载更多完成
	 */
	public void finishLoadMore() {
		isLoading = false;
		// Only the loading state is reset. If setNoMoreData() ran while the page was loading,
		// loadState stays 2 and the footer keeps the last-page text.
		if (loadState == 1) {
			loadState = 0;
		}
		updateFootView();
	}

	/**
	 * 已到最后一页，底部不再响应点击
	 */
	public void setNoMoreData() {
		loadState = 2;
		updateFootView();
	}

	/**
	 * Checks only loadMoreEnabled and the listener, then shows footer progress and asks for the
	 * next page. isLoading stays true until finishLoadMore() or finishRefresh().
	 */
	void loadMore() {
		if (!loadMoreEnabled || refreshListener == null)
			return;
		isLoading = true;
		loadState = 1;
		updateFootView();
		refreshListener.onFlowStopped();
	}

	/**
	 * Reached only from onTouchEvent after refreshListener has been checked for null. REFRESHING
	 * keeps the header fully open until finishRefresh().
	 */
	private void refresh() {
		isLoading = true;
		headState = REFRESHING;
		updateHeadView();
		refreshListener.onFlowStarted();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// With refresh turned off or no listener set, every event goes straight to the ListView
		// and no pull is tracked.
		if (refreshEnabled && refreshListener != null) {
			int y = (int) event.getY();
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A gesture is followed only if it starts while the first row (the header) is on
				// screen and nothing is loading. startY is the finger's y at that moment.
				if (getFirstVisiblePosition() == 0 && !isLoading) {
					recording = true;
					startY = y;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				// A drag that began lower can still start recording once the list has scrolled
				// back to the top. It takes the current y as its start so the header does not
				// jump.
				if (!recording && getFirstVisiblePosition() == 0 && !isLoading) {
					recording = true;
					startY = y;
				}
				if (recording && headState != REFRESHING) {
					// Example with headHeight 60: 90 px of travel gives offset 30, PULL_TO_REFRESH
					// and top padding −30, so half the header shows. 240 px gives offset 80,
					// RELEASE_TO_REFRESH and padding 20, which pulls the header 20 px past its
					// natural place.
					int offset = (y - startY) / RATIO;
					int oldState = headState;
					if (offset <= 0) {
						headState = DONE;
					} else if (offset >= headHeight) {
						headState = RELEASE_TO_REFRESH;
					} else {
						headState = PULL_TO_REFRESH;
					}
					if (headState != DONE) {
						// 下拉时保持列表停在顶部
						setSelection(0);
						headView.setPadding(0, offset - headHeight, 0, 0);
					}
					// The arrow turns down only when going back from release to pull, and turns up
					// whenever release is reached. Text and visibility are redrawn only on a state
					// change, not on every move.
					if (oldState != headState) {
						if (oldState == RELEASE_TO_REFRESH && headState == PULL_TO_REFRESH) {
							arrowView.clearAnimation();
							arrowView.startAnimation(arrowDownAnimation);
						} else if (headState == RELEASE_TO_REFRESH) {
							arrowView.clearAnimation();
							arrowView.startAnimation(arrowUpAnimation);
						}
						updateHeadView();
					}
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (recording && headState != REFRESHING) {
					// A cancelled gesture never refreshes, even past the release point. A cancel
					// and a short pull both collapse the header.
					if (headState == RELEASE_TO_REFRESH && event.getAction() == MotionEvent.ACTION_UP) {
						refresh();
					} else {
						headState = DONE;
						updateHeadView();
					}
				}
				// Reset on every up or cancel, so the next gesture has to qualify again at its own
				// down or move.
				recording = false;
				break;
			}
		}
		// The ListView still gets every event, so normal scrolling and item clicks keep working
		// alongside the pull.
		return super.onTouchEvent(event);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Same measuring trick as MyGridView: the largest size a MeasureSpec can carry, with
		// AT_MOST, so the list reports the height of all its rows.
		if (!haveScrollbar) {
			// 按全部内容的高度测量
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	private void updateHeadView() {
		switch (headState) {
		case PULL_TO_REFRESH:
			arrowView.setVisibility(View.VISIBLE);
			headProgressBar.setVisibility(View.GONE);
			tipsView.setText(R.string.pull_to_refresh_tap_label);
			break;
		case RELEASE_TO_REFRESH:
			arrowView.setVisibility(View.VISIBLE);
			headProgressBar.setVisibility(View.GONE);
			tipsView.setText(R.string.pull_to_refresh_release_label);
			break;
		case REFRESHING:
			// REFRESHING shows the whole header at its natural height, whatever the drag offset
			// was.
			headView.setPadding(0, 0, 0, 0);
			arrowView.clearAnimation();
			arrowView.setVisibility(View.GONE);
			headProgressBar.setVisibility(View.VISIBLE);
			tipsView.setText(R.string.pull_to_refresh_refreshing_label);
			break;
		case DONE:
			// DONE hides the header again and clears any arrow rotation kept by setFillAfter.
			headView.setPadding(0, -headHeight, 0, 0);
			arrowView.clearAnimation();
			arrowView.setVisibility(View.VISIBLE);
			headProgressBar.setVisibility(View.GONE);
			tipsView.setText(R.string.pull_to_refresh_tap_label);
			break;
		}
	}

	private void updateFootView() {
		// Any loadState other than 0, 1 or 2 leaves the footer as it is.
		switch (loadState) {
		case 0:
			footProgressBar.setVisibility(View.GONE);
			footTipsView.setText(R.string.loadmore_failed);
			break;
		case 1:
			footProgressBar.setVisibility(View.VISIBLE);
			footTipsView.setText(R.string.loading_data);
			break;
		case 2:
			footProgressBar.setVisibility(View.GONE);
			footTipsView.setText(R.string.page_reach_last);
			break;
		}
	}

	private void measureView(View child) {
		ViewGroup.LayoutParams p = child.getLayoutParams();
		if (p == null) {
			p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		// A parent spec of 0 means unspecified with size 0. The height is exact only for a fixed
		// positive layout height; otherwise it is unspecified so the content decides.
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
		int childHeightSpec;
		if (p.height > 0) {
			childHeightSpec = MeasureSpec.makeMeasureSpec(p.height, MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec);
	}
}
