/*
 * Click handler for the tab titles. It finds the title whose view id matches the clicked view,
 * moves the view pager to that index and colors that title as selected and every other title as
 * normal. If no title id matches, all titles are just reset to normal.
 */
package com.jalnorix.player.ui.common;

import android.view.View;

import com.jalnorix.player.R;

class TabClickListener implements android.view.View.OnClickListener {


	/*
	 * Variables
	 */
	final TabPagerView tabPager;

	
	/*
	 * Constructor
	 */
	TabClickListener( TabPagerView tabPager) {
		this.tabPager = tabPager;
	}


	/*
	 * Public
	 */
	@Override
	public void onClick(View v) {
		
		for (int i = 0; i < tabPager.tabTitles.length; i++) 
		{
			//current page
			if (v.getId() == tabPager.tabTitles[i].getId()) 
			{	
				tabPager.viewPager.setCurrentItem(i);
				
				tabPager.tabTitles[i].setTextColor(tabPager.context.getResources().getColor(R.color.tagview_title_selector));
			}
	    	else //other pages
	    	{
	    		tabPager.tabTitles[i].setTextColor(tabPager.context.getResources().getColor(R.color.tagview_title));
	        }
		}
	}

	
}
