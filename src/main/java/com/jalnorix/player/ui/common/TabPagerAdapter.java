/*
 * Pager adapter that keeps a fixed list of page views and the tab title views, and holds the
 * indicator state that PageChangeListener reads and updates. Pages are added to the container once
 * and never removed. The constructor registers the page change listener and sets the touch mode
 * for page 0, since no selection event fires for the first page.
 */
package com.jalnorix.player.ui.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.jalnorix.player.ui.base.HomeActivity;
import com.jalnorix.player.widget.MyViewPager;

import java.util.ArrayList;
import java.util.List;

//pager adapter that links the tab titles to the pages
public class TabPagerAdapter extends android.support.v4.view.PagerAdapter {



	/*
	 * Variables
	 */
	int indicatorX, indicatorWidth, addedCount;
	TextView[] tabViews; //the buttons that cause view page changes
	private List<View> pages; 
	private HomeActivity activity;
	private MyViewPager viewPager;
	Context context;
	
	//animation
	int currentIndex = 0; //current page
	View indicatorView = null; //the tab indicator
	Animation indicatorAnimation = null;
	
	public TabPagerAdapter(List<View> pages, MyViewPager viewPager, Context context, TextView[] tabViews) {
		this.viewPager = viewPager;
		// The context must be a HomeActivity, whose slidingMenu updateTouchMode uses; any other
		// context makes this cast throw.
		this.activity = (HomeActivity) context;
		this.context = context;
		setPages(pages);
		setTabViews(tabViews);
		
		viewPager.setOnPageChangeListener(new PageChangeListener(this));
		
		updateTouchMode(0);
		
	}

	//page count
	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		
		
		//each page is added to the container only once
		if (position > addedCount - 1) {
			// Once pages 0 and 1 are requested, addedCount is 2, and later requests for either
			// just return the view.
			container.addView(pages.get(position));
			addedCount++;
		}

		return pages.get(position);
	}
	
	public void setIndicator(int x, int width, View indiView){
		this.indicatorX = x;
		this.indicatorWidth = width;
		this.indicatorView = indiView;
	}

	@Override
	public void destroyItem(View arg0, int arg1, Object arg2) {
		//nothing to do here
	}
	

	public void setPages(List<View> pages) {
		// Copies into a new list, so later changes to the caller's list don't affect the adapter.
		this.pages = new ArrayList<View>();
		for (View page : pages) {
			this.pages.add(page);
		}
	}

	public void setTabViews(TextView[] tabs){
		this.tabViews = new TextView[tabs.length];
		int i = 0;
		for (TextView tab : tabs) {
			this.tabViews[i] = tab;
			i++;
		}
	}


	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}
	
	public void updateTouchMode(int position) {
		// The first and last pages get touch mode 1 and the pages between get 2; with three pages,
		// 0 and 2 use 1 and 1 uses 2.
		if (position == 0) {   
			activity.slidingMenu.setTouchModeAbove(1); 
		} else if (position + 1 == getCount()) {
			activity.slidingMenu.setTouchModeAbove(1);
		} else {
			activity.slidingMenu.setTouchModeAbove(2);
		}
	}
	
	  
}
