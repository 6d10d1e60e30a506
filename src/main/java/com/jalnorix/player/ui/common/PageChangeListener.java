/*
 * Reacts to page selection in the tab pager. It updates the sliding menu's touch mode, slides the
 * indicator from the previously selected tab to the new one, records the new index and recolors
 * the tab titles. The indicator positions cover three tabs.
 */
package com.jalnorix.player.ui.common;

import android.support.v4.view.ViewPager;
import android.view.animation.TranslateAnimation;

import com.jalnorix.player.R;

class PageChangeListener implements ViewPager.OnPageChangeListener { // state of pages change (manual or auto)


	/*
	 *	Variables 
	 */
	final TabPagerAdapter tabPager;

	
	/*
	 * Constructor
	 */
	PageChangeListener(TabPagerAdapter tabPager) {
		this.tabPager = tabPager;
	}
	

	/*
	 * Public
	 */
	@Override
	public void onPageSelected(int position) {
	
		//update the sliding menu touch mode for the selected page
		tabPager.updateTouchMode(position);	
		
		// One tab step is indicatorX twice plus indicatorWidth. With indicatorX 10 and width 100
		// this is 120, and fullIndicatorX, two steps, is 240, so moving from tab 0 to tab 2
		// translates the indicator from 0 to 240.
		int halfIndicatorX = tabPager.indicatorX * 2 + tabPager.indicatorWidth; 
		int fullIndicatorX = halfIndicatorX * 2;
		
		//slide the indicator from the previous tab to the selected one
		switch (tabPager.currentIndex) {
		case 0:
			if (position == 1) {
				tabPager.indicatorAnimation = new TranslateAnimation(0, halfIndicatorX, 0, 0);
			} else if (position == 2) {
				tabPager.indicatorAnimation = new TranslateAnimation(0, fullIndicatorX, 0, 0);
			} break;
		case 1:
			if (position == 0) {
				tabPager.indicatorAnimation = new TranslateAnimation(halfIndicatorX, 0, 0, 0);
			} else if (position == 2) {
				tabPager.indicatorAnimation = new TranslateAnimation(halfIndicatorX, fullIndicatorX, 0, 0);
			} break;
		case 2:
			if (position == 1) {
				tabPager.indicatorAnimation = new TranslateAnimation(fullIndicatorX, halfIndicatorX, 0, 0);
			} else if (position == 0) {
				tabPager.indicatorAnimation = new TranslateAnimation(fullIndicatorX, 0, 0, 0);
			} break;
		}
		
		// fillAfter keeps the indicator at its end position after the 300 ms slide. currentIndex
		// is updated only after the animation is built, because the switch reads the old value.
		tabPager.indicatorAnimation.setFillAfter(true);
		tabPager.indicatorAnimation.setDuration(300);
		tabPager.indicatorView.startAnimation(tabPager.indicatorAnimation);
		tabPager.currentIndex = position;
		
		for (int i = 0; i < tabPager.tabViews.length; i++) 
        {
			if (tabPager.currentIndex == i) 
			{
				tabPager.tabViews[i].setTextColor(tabPager.context.getResources().getColor(R.color.tagview_title_selector));
			}
        	else
        	{
        		tabPager.tabViews[i].setTextColor(tabPager.context.getResources().getColor(R.color.tagview_title));
	        }
        }
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		//not implemented
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		//not implemented
	}
}
