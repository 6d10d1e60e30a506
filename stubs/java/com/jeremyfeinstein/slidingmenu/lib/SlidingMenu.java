// Stand-in for the SlidingMenu library (com.jeremyfeinstein.slidingmenu.lib.SlidingMenu), which no
// registry serves. A plain FrameLayout that takes over the activity's content and holds it above a
// left menu and a right (secondary) menu. A shown menu is made visible and the content is moved
// aside, leaving the behind offset of it in view; there is no animation and no dragging.
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
	public static final int LEFT = 0;
	public static final int RIGHT = 1;
	public static final int LEFT_RIGHT = 2;

	public static final int TOUCHMODE_MARGIN = 0;
	public static final int TOUCHMODE_FULLSCREEN = 1;
	public static final int TOUCHMODE_NONE = 2;

	public static final int SLIDING_WINDOW = 0;
	public static final int SLIDING_CONTENT = 1;

	private static final int SHOWING_CONTENT = 0;
	private static final int SHOWING_MENU = 1;
	private static final int SHOWING_SECONDARY = 2;

	private View content;
	private View menu;
	private View secondaryMenu;
	private int showing = SHOWING_CONTENT;

	private int mode = LEFT;
	private int touchModeAbove = TOUCHMODE_MARGIN;
	private int shadowWidthRes;
	private int shadowDrawableRes;
	private int behindOffset;
	private float fadeDegree;
	private boolean slidingEnabled = true;

	public SlidingMenu(Context context) {
		super(context);
	}

	/**
	 * Moves the activity's current view into this one and puts this in its place: the content view
	 * for SLIDING_CONTENT, the whole window below the decor for SLIDING_WINDOW.
	 */
	public void attachToActivity(Activity activity, int slideStyle) {
		ViewGroup parent = slideStyle == SLIDING_WINDOW
				? (ViewGroup) activity.getWindow().getDecorView()
				: (ViewGroup) activity.findViewById(android.R.id.content);
		content = parent.getChildAt(0);
		parent.removeView(content);
		addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		parent.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setMenu(View view) {
		menu = replaceMenu(menu, view, SHOWING_MENU);
	}

	public void setSecondaryMenu(View view) {
		secondaryMenu = replaceMenu(secondaryMenu, view, SHOWING_SECONDARY);
	}

	/** Menus sit below the content, hidden until shown. */
	private View replaceMenu(View old, View view, int which) {
		if (old != null) {
			removeView(old);
		}
		view.setVisibility(showing == which ? VISIBLE : GONE);
		addView(view, 0, menuParams(which));
		return view;
	}

	/** A menu spans the width less the behind offset, on its own side. */
	private LayoutParams menuParams(int which) {
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		if (which == SHOWING_MENU) {
			params.rightMargin = behindOffset;
		} else {
			params.leftMargin = behindOffset;
		}
		return params;
	}

	/** Shows the left menu. */
	public void showMenu(boolean animate) {
		show(SHOWING_MENU);
	}

	/** Shows the secondary (right) menu. */
	public void showSecondaryMenu(boolean animate) {
		show(SHOWING_SECONDARY);
	}

	/** Shows the content. */
	public void showContent(boolean animate) {
		show(SHOWING_CONTENT);
	}

	/** Toggle: closes a showing menu, else shows the left menu. */
	public void toggle() {
		if (isMenuShowing()) {
			showContent(true);
		} else {
			showMenu(true);
		}
	}

	/** True while either menu is showing. */
	public boolean isMenuShowing() {
		return showing != SHOWING_CONTENT;
	}

	/** True while the secondary menu is showing. */
	public boolean isSecondaryMenuShowing() {
		return showing == SHOWING_SECONDARY;
	}

	private void show(int which) {
		showing = which;
		if (menu != null) {
			menu.setVisibility(which == SHOWING_MENU ? VISIBLE : GONE);
		}
		if (secondaryMenu != null) {
			secondaryMenu.setVisibility(which == SHOWING_SECONDARY ? VISIBLE : GONE);
		}
		requestLayout();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (content != null) {
			int shift = right - left - behindOffset;
			content.setTranslationX(showing == SHOWING_MENU ? shift : showing == SHOWING_SECONDARY ? -shift : 0);
		}
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	/**
	 * Only stored; no touch handling reads it, while SlidingMenu uses it to decide where a drag
	 * may open a menu.
	 */
	public void setTouchModeAbove(int touchMode) {
		touchModeAbove = touchMode;
	}

	public void setShadowWidthRes(int resId) {
		shadowWidthRes = resId;
	}

	/**
	 * Only stored; no shadow is drawn beside the content, unlike SlidingMenu.
	 */
	public void setShadowDrawable(int resId) {
		shadowDrawableRes = resId;
	}

	public void setBehindOffsetRes(int resId) {
		behindOffset = getResources().getDimensionPixelSize(resId);
		if (menu != null) {
			menu.setLayoutParams(menuParams(SHOWING_MENU));
		}
		if (secondaryMenu != null) {
			secondaryMenu.setLayoutParams(menuParams(SHOWING_SECONDARY));
		}
	}

	public void setFadeDegree(float degree) {
		fadeDegree = degree;
	}

	/**
	 * Only stored; this view never drags, whereas SlidingMenu stops swipes from opening menus when
	 * this is false.
	 */
	public void setSlidingEnabled(boolean enabled) {
		slidingEnabled = enabled;
	}
}
