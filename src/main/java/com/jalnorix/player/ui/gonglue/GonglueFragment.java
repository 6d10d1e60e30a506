/*
 * Builds a three-tab pager of guide pages and refreshes those pages when told to. onCreate
 * registers a GonglueRefreshReceiver with AppContext for two actions, and onDestroy unregisters
 * that same instance. onCreateView builds the three pages, collects their views in order and hands
 * them, with three string titles, to a TabPagerView whose view is added to the inflated root
 * layout. selectTab maps a number to the pages it refreshes, and onResume asks the pager to
 * refresh its current page.
 */
package com.jalnorix.player.ui.gonglue;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalnorix.player.R;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.common.TabPagerView;

import java.util.ArrayList;
import java.util.List;

public class GonglueFragment extends Fragment {
	/**
	 * Null until onCreateView has run, which is why onResume checks it before use.
	 */
	private TabPagerView pagerAdapter;
	private LinearLayout rootView;
	private String[] tabTitles;
	private Context context;
	boolean initialized = false;

    private GonglueMyPage gameTab;
    private GonglueHotPage hotTab;
    private GonglueZonePage zoneTab;

	private GonglueRefreshReceiver receiver;

	private void initTabs() {
		// The titles must stay in the same order as the views added below, because the pager pairs
		// a title with the view at the same index.
		tabTitles = new String[] { context.getResources().getString(R.string.gonglue_tag_01),
				context.getResources().getString(R.string.gonglue_tag_02), context.getResources().getString(R.string.gonglue_tag_03) };
		
    	gameTab = new GonglueMyPage(context);
        hotTab = new GonglueHotPage(context);
        zoneTab = new GonglueZonePage(context);

        List<View> views = new ArrayList<View>();
        views.add(gameTab.getView());
        views.add(hotTab.getView());
        views.add(zoneTab.getView());

        rootView = (LinearLayout)View.inflate(context, R.layout.view_chajian, null);
        pagerAdapter = new TabPagerView(context, tabTitles, views);
        rootView.addView(pagerAdapter.getView());
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// context is taken from the host activity here, so initTabs must run after this line; each
		// page inflates its layout with it.
		context = getActivity();
		
		initTabs();

		return rootView;
	}
	
	// 0 refreshes every page, 1 to 3 refresh a single page.
	public void selectTab(int type) {
		initialized = true;
		
		// A value outside 0 to 3 matches no case and refreshes nothing. Each page is null-checked
		// because a broadcast can reach this method before onCreateView has built the pages.
		switch (type) {
		case 0:
			
			if (gameTab != null) {
				gameTab.refresh();
			}
			if (hotTab != null) {
				hotTab.refresh();
			}
			if (zoneTab != null) {
				zoneTab.refresh();
			}
			break;
			
		case 1:
			if (gameTab != null) {
				gameTab.refresh();
			}
			break;
			
        case 2:
        	
        	if (hotTab != null) {
        		hotTab.refresh();
			}
        	break;
        	
        case 3:
        	if (zoneTab != null) {
        		zoneTab.refresh();
			}
        	break;
			
		}
		
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		receiver = new GonglueRefreshReceiver(this);
		// Registration happens in onCreate, before any view exists, so selectTab can be called
		// while the three page fields are still null.
		AppContext.getInstance().registerReceiverForActions(receiver, new String[] { "com.liux.app.action.HomeGameListView_Refresh", "com.liux.app.action.UserInfoView_Refresh" });

	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		if (pagerAdapter != null) {
			pagerAdapter.refreshPage();
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();

		// Unregisters the receiver registered in onCreate; both use the same instance.
		AppContext.getInstance().unregisterLocalReceiver(receiver);
	}

}
