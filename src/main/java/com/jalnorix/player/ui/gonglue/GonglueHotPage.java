/*
 * Builds the hot-guides page: a list whose header is a rotating banner, plus a load hint that
 * shows while there is nothing to list. The constructor reads the banners from the shared
 * GameRepository, then builds the load view, the banner and the list in that order, because the
 * list takes the banner view as its header. It then starts GonglueInitLoadTask. List data comes
 * from a StrategyConnector through GonglueAdapter. Pull-refresh and load-more arrive through
 * FlowScrollCallback and start GonglueHotRefreshTask and GonglueLoadMoreTask, which work on this
 * page's package fields.
 */
package com.jalnorix.player.ui.gonglue;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.BannerInfo;
import com.jalnorix.player.repository.GameRepository;
import com.jalnorix.player.repository.StrategyConnector;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.widget.BannerAdapter;
import com.jalnorix.player.widget.FlowScrollCallback;
import com.jalnorix.player.widget.MyListView;
import com.jalnorix.player.widget.ViewFlow;
import com.jalnorix.player.widget.ViewFlowCircleIndicator;

import java.util.List;

public class GonglueHotPage implements FlowScrollCallback {
    Context context;
    AppContext appContext;
    GameRepository dataManager;
    /**
     * Fetched once in the constructor; refreshBanner hands this same reference back to the adapter
     * instead of fetching the list again.
     */
    List<BannerInfo> banners;
    
    private View rootView;
    
	RelativeLayout loadView;
	TextView loadText;
    
	View bannerView;
    ViewFlow viewFlow;
    BannerAdapter bannerAdapter;
    ViewFlowCircleIndicator bannerIndicator;
    TextView bannerTitle;
    
    MyListView listView;
    GonglueAdapter listAdapter;
    StrategyConnector dataSource;
	
	public GonglueHotPage(Context context) {
		this.context = context;
		appContext = AppContext.getInstance();
		dataManager = appContext.userManager;
        // Must be read before initBanner, which calls size() on it, so a null list here would fail
        // during construction.
        banners = dataManager.getGuideSliders();

		initLoadView();
        initBanner();
        initList();
        
        loadData();
	}
	
    private void initLoadView() {
        rootView = View.inflate(context, R.layout.activity_home_view_gonglue_hot, null);
        
    	loadView = (RelativeLayout)rootView.findViewById(R.id.loadview);
    	loadText = (TextView)rootView.findViewById(R.id.loadview_msg);
    }
    private void initBanner() {
    	bannerView = View.inflate(context, R.layout.activity_home_view_bannerview, null);
        viewFlow = (ViewFlow)bannerView.findViewById(R.id.bannerview_viewflow);
        bannerIndicator = (ViewFlowCircleIndicator)bannerView.findViewById(R.id.bannerview_viewflowindic);
		bannerTitle = (TextView)bannerView.findViewById(R.id.bannerview_viewflowtitle);
		bannerAdapter = new BannerAdapter(context, banners, bannerTitle);
		viewFlow.setAdapter(bannerAdapter);
		
		// The side buffer and the starting selection are both set to the banner count, for example
		// 3 and 3 for three banners; refreshBanner repeats these two calls so they stay matched
		// after a refresh.
		viewFlow.setSideBuffer(banners.size());
		viewFlow.setFlowIndicator(bannerIndicator);
		viewFlow.setSelection(banners.size());
		// The time span is set before the auto-flow timer starts, so the first rotation already
		// uses it.
		viewFlow.setTimeSpan(6000L);
		viewFlow.startAutoFlowTimer();
    }
    private void initList() {
    	//Create adapter.
    	dataSource = new StrategyConnector(context);
    	listAdapter = new GonglueAdapter(context, dataSource);
    	
    	listView = (MyListView)rootView.findViewById(R.id.gonglue_listview);
    	// The banner is added as a non-selectable header before the adapter is set. Click
    	// positions therefore count this header, which HotArticleItemClickListener subtracts.
    	listView.addHeaderView(bannerView, null, false);
    	listView.setAdapter(listAdapter);
    	listView.setonRefreshListener(this);
    	listView.setOnItemClickListener(new HotArticleItemClickListener(this));
    	
        // dataSource is already assigned by this point, so the second branch of updateVisibility
        // can count its items.
        updateVisibility();
    }
    
    private void refreshBanner() {
    	bannerAdapter.setBanners(banners);
		viewFlow.setSideBuffer(banners.size());
		viewFlow.setSelection(banners.size());
		bannerIndicator.remeasure();
    }
    private void loadData() {
    	new GonglueInitLoadTask(this).execute();
    }
	
	final void updateVisibility() {
		// Banners alone are enough to show the list, since the banner is part of the list as its
		// header. Otherwise the list shows if the data source has items, and the load hint shows
		// only when both are empty.
		if (dataManager.getGuideSliders() != null && dataManager.getGuideSliders().size() > 0) {
			listView.setVisibility(View.VISIBLE);
			
			loadView.setVisibility(View.GONE);
			
		}
		else if (dataSource != null && dataSource.getCount() > 0) {
			listView.setVisibility(View.VISIBLE);
			
			loadView.setVisibility(View.GONE);
			
		}
		else {//Show load hint view.
			loadView.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			
		}
	}
	
	public View getView() {
		return rootView;
	}
	
    /**
     * Rebinds the banner, starts a new background load and updates visibility straight away; the
     * load task updates visibility again when it finishes.
     */
    public void refresh() {
    	refreshBanner();
    	loadData();
    	updateVisibility();
    }
    
	@Override
	public void onFlowStarted() {
		//Load the newest data.
		new GonglueHotRefreshTask(this).execute();
		
	}
    
	@Override
    public void onFlowStopped() {
		//Load more data
		new GonglueLoadMoreTask(this).execute();
	}

}
