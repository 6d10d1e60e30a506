/*
 * Fragment that shows three tab pages in a TabPagerView, plus two entry buttons that open
 * HomeViewCundangBeifen and HomeViewCundangHuifu. onCreate registers a RefreshReceiver for two
 * actions before any view exists, onCreateView builds the pages, and onDestroy unregisters the
 * receiver. Because the receiver may fire before the pages are built, refreshTab null-checks each
 * page. onResume asks the pager to refresh once the view exists.
 */
package com.jalnorix.player.ui.cundang;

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

/**
 * 存档页面
 */
public class CundangFragment extends Fragment {
	Context hostContext;
	/**
	 * Set true by the first refreshTab call, whatever tab number it gets, and never reset in this
	 * class.
	 */
	boolean initialized = false;

	private String[] tabTitles;

	private TabPagerView tabPager;
	private MyArchivePanel gameTab;
	private NewArchivePanel hotTab;
	private HotArchiveView recommendTab;
	private LinearLayout rootLayout;
	/**
	 * One listener serves both entry buttons and tells them apart by view id.
	 */
	private View.OnClickListener entryClickListener = new EntryClickListener(this);
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		// hostContext is only captured here, so it stays null until the view is first created.
		hostContext = getActivity();
		
		initViews(); 
		
		return rootLayout;
	}

	private void initViews() { 
		// Titles are matched to pages by index, so their order must follow the pages list built
		// below.
		tabTitles = new String[] {
			hostContext.getResources().getString(R.string.cundang_tag_01),
			hostContext.getResources().getString(R.string.cundang_tag_02),
			hostContext.getResources().getString(R.string.cundang_tag_03),
		};
		gameTab = new MyArchivePanel(hostContext);
		hotTab = new NewArchivePanel(hostContext);
		recommendTab = new HotArchiveView(hostContext);
		List<View> pages = new ArrayList<View>();
		pages.add(gameTab.getView());
		pages.add(hotTab.getView());
		pages.add(recommendTab.getRootView());
		
		rootLayout = (LinearLayout) View.inflate(hostContext, R.layout.view_cundang, null);
		View btn_bf = rootLayout.findViewById(R.id.cundang_ll_beifeng);
		View btn_hf = rootLayout.findViewById(R.id.cundang_ll_huifu);
		btn_bf.setOnClickListener(entryClickListener);
		btn_hf.setOnClickListener(entryClickListener);
		
		LinearLayout layout_content = (LinearLayout) rootLayout.findViewById(R.id.layout_content);

		// The pager is built only after all three pages exist, since it takes the titles and pages
		// together.
		tabPager = new TabPagerView(hostContext, tabTitles, pages);
		layout_content.addView(tabPager.getView());
	}
	
	private RefreshReceiver refreshReceiver;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The receiver is created and registered here, before the views, so broadcasts can reach
		// the fragment even while it has no view.
		refreshReceiver = new RefreshReceiver(this);
		String[] actions = new String[] { "com.liux.app.action.HomeGameListView_Refresh",
				"com.liux.app.action.UserInfoView_Refresh" }; 
		// Registered here and removed in onDestroy(). Both actions go to the same receiver.
		AppContext.getInstance().registerReceiverForActions(refreshReceiver,actions);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Guards against the pager not having been built yet.
		if(tabPager!=null){
			tabPager.refreshPage();
		}
	}

	/**
	 * 刷新指定tab，0 为全部
	 */
	public void refreshTab(int tab){
		initialized = true;
		// Tab 0 refreshes all three pages, and 1, 2 and 3 each refresh one page in list order; any
		// other value does nothing.
		switch (tab) {
			case 0: //all
				if(gameTab!=null)
					gameTab.refresh();
				if(hotTab!=null)
					hotTab.refresh();
				if(recommendTab!=null)
					recommendTab.refresh();
				break;
			case 1:
				if(gameTab!=null)
					gameTab.refresh();
				break;
			case 2:
				if(hotTab!=null)
					hotTab.refresh();
				break;
			case 3:
				if(recommendTab!=null)
					recommendTab.refresh();
				break;
		
			default:
				break;
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate so the fragment stops receiving refresh
		// broadcasts once it is destroyed.
		AppContext.getInstance().unregisterLocalReceiver(refreshReceiver);;
	}
	
}
