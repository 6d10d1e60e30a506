/*
 * Builds a three-tab pager: it inflates the layout, labels the three title views from titles, and
 * sizes the cursor to one tab width. It then wires the ViewPager to a TabPagerAdapter given the
 * pages, the title views and the indicator. Title clicks go to TabClickListener. setCurrentTab and
 * refreshPage ask the adapter to update touch mode for a page index.
 */
package com.jalnorix.player.ui.common;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.widget.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabPagerView
{
	
	private List<View> pages = new ArrayList<View>();
	private View view;
	private String[] titles;
	Context context;
	int tabWidth;
	int cursorWidth;

	MyViewPager viewPager;
	TextView[] tabTitles;
	int currentIndex = 0;

	View cursor = null;
	Animation animation = null;

	private TabPagerAdapter pagerAdapter;

	public TabPagerView( Context context, String[] titles, List<View> pages )
	{
		this.context = context;
		this.pages.addAll( pages );
		this.titles = titles;

		initView();
		updateTabs();
	}

	private void initView()
	{
		view = View.inflate( context, R.layout.activity_home_view_pojie, null );

		TextView titleOne = (TextView) view.findViewById( R.id.chajian_headtitle1 );
		titleOne.setText( context.getString( R.string.pojie_tag_01 ) );

		// titles needs at least three entries, or the loop throws ArrayIndexOutOfBoundsException.
		tabTitles = new TextView[] { (TextView) view.findViewById( R.id.chajian_headtitle1 ), (TextView) view.findViewById( R.id.chajian_headtitle2 ), (TextView) view.findViewById( R.id.chajian_headtitle3 ) };
		for( int i = 0; i < tabTitles.length; ++i )
		{
			tabTitles[i].setText( titles[i] );
		}
		// Must run before setIndicator, because it sets tabWidth and cursor, which the adapter
		// receives there.
		updateTabs();

		this.viewPager = (MyViewPager) view.findViewById( R.id.viewPager );

		pagerAdapter = new TabPagerAdapter( pages, viewPager, context, tabTitles );
		pagerAdapter.setIndicator( cursorWidth, tabWidth, cursor );

		// The adapter already exists here, so touch mode is set for page 0 before the adapter is
		// attached to the pager.
		setCurrentTab( 0 );
		viewPager.setAdapter( pagerAdapter );
	}
	
	public void refreshPage(){
		if(pagerAdapter != null && this.viewPager != null)
			pagerAdapter.updateTouchMode( this.viewPager.getCurrentItem() );
	}

	public void setCurrentTab( int currentIndex )
	{
		if( pagerAdapter != null )
		{
			pagerAdapter.updateTouchMode( currentIndex );
		}
	}

	/**
	 * Initialised before the constructor body runs, so updateTabs can attach it during initView.
	 */
	private View.OnClickListener tabClickListener = new TabClickListener( this );

	public void updateTabs()
	{
		int count = this.tabTitles.length;

		// Only the first title gets the selector color here; the others keep their layout color.
		this.tabTitles[0].setTextColor( this.context.getResources().getColor( R.color.tagview_title_selector ) );
		for( int i = 0; i < this.tabTitles.length; ++i )
		{
			this.tabTitles[i].setOnClickListener( this.tabClickListener );
		}

		DisplayMetrics dm = this.context.getResources().getDisplayMetrics();
		int screenWidth = dm.widthPixels;
		// Each tab gets an equal share of the screen: 1080 px across three titles gives 360 px,
		// which also becomes the cursor width.
		this.tabWidth = screenWidth / count;

		cursor = view.findViewById( R.id.chajian_headcursor );
		ViewGroup.LayoutParams paras = cursor.getLayoutParams();
		paras.width = this.tabWidth;
		cursor.setLayoutParams( paras );
	}

	public View getView()
	{
		return view;
	}
}
