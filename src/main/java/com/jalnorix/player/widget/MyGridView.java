/*
 * GridView that, when its scrollbar is turned off, measures itself tall enough for all of its rows
 * instead of the height its parent offers.
 */
package com.jalnorix.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * setHaveScrollbar(false) 时按全部内容的高度展开，自己不再滚动（放在 ScrollView 中使用）。
 */
public class MyGridView extends GridView {

	private boolean haveScrollbar = true;

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setHaveScrollbar(boolean haveScrollbar) {
		this.haveScrollbar = haveScrollbar;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (!haveScrollbar) {
			// A MeasureSpec keeps the mode in its top two bits, so Integer.MAX_VALUE >> 2 is the
			// largest size it can carry. AT_MOST with that size lets the grid report its full
			// content height.
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
