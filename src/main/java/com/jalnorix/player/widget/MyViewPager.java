/*
 * ViewPager subclass that only adds the two-argument constructor used when inflating from layout
 * XML.
 */
package com.jalnorix.player.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The ViewPager the tab pages (TabPagerView, PojieFragment) are laid out in.
 */
public class MyViewPager extends ViewPager {

	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
