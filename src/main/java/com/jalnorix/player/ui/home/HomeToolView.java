/*
 * Builds and refreshes the first home page: an auto-playing banner, the gift, check-in and forum
 * buttons, a launch button for the selected game, and four lists of hot activities, plugins,
 * archives and cracks. The constructor takes its data from the AppContext singleton, with
 * userManager serving as the GameRepository. It inflates the layout in initToolView and then wires
 * the banner in initBanner, which must come second because it looks up views inside toolView. Each
 * adapter keeps the list reference it was given, so refreshSection, called from
 * HomeFragment.selectTab, only re-renders those lists and re-reads the launch state; it does not
 * ask gameData for new lists.
 */
package com.jalnorix.player.ui.home;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.AppInfo;
import com.jalnorix.player.json.BannerInfo;
import com.jalnorix.player.repository.GameRepository;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.PrefsHelper;
import com.jalnorix.player.ui.chajian.HotPluginAdapter2;
import com.jalnorix.player.ui.cundang.HotArchiveAdapter;
import com.jalnorix.player.ui.pojie.ToolListAdapter;
import com.jalnorix.player.widget.BannerAdapter;
import com.jalnorix.player.widget.MyListView;
import com.jalnorix.player.widget.MyScrollView;
import com.jalnorix.player.widget.ViewFlow;
import com.jalnorix.player.widget.ViewFlowCircleIndicator;

import java.util.List;

/**
 * 游戏区的广告栏，礼包，签到，论坛及各热门列表
 */
public class HomeToolView {

	Context context;
	/**
	 * The shared user manager; its getGamesJson().game is the selected game read by the launch
	 * button, the launch listener and the tool-button listener.
	 */
	GameRepository gameData;
	AppContext appContext;
	
	private View toolView;
	
	List<AppInfo> topApps;
	List<AppInfo> newApps;
	
	MyListView activityList;
	MyListView pluginList;
	MyListView archiveList;
	MyListView crackList;
	MyScrollView scrollView;

	HotGameAdapter gridAdapter;
	HotActivityAdapter activityAdapter;
	HotPluginAdapter2 pluginAdapter;
	HotArchiveAdapter archiveAdapter;
	ToolListAdapter crackAdapter;
	
	boolean initialized = false;

	
	/*
	 * banner
	 */
	List<BannerInfo> banners;
	
	BannerAdapter bannerAdapter;
	FrameLayout bannerContainer; 
	ViewFlow bannerFlow;
	ViewFlowCircleIndicator bannerIndicator;
	TextView bannerTitle;

	LinearLayout communityLayout;//社区
	LinearLayout launchSingleLayout;//开始游戏
	Button launchButton;//开始游戏
	
	
	/**
	 * Field initializers, including clickListener declared further down, run before this body, so
	 * the listener exists when initToolView binds the tool buttons.
	 */
	public HomeToolView(Context context) {
		// 上下文
		this.context = context;
		// 数据仓库
		appContext = AppContext.getInstance();
		gameData = appContext.userManager;
		topApps = appContext.pendingApps;
		newApps = appContext.sharedApps;
        // 广告列表
		banners = gameData.getSliders();

		// 初始化
		initToolView();
		// 初始化广告栏
		initBanner();
	}
	
	/**
	 * 初始化
	 */
	private void initToolView(){
		// 根view
		toolView = View.inflate(context, R.layout.activity_home_view_hometool, null);
		scrollView = (MyScrollView)toolView.findViewById(R.id.homepage_scrollview);
		
		communityLayout = (LinearLayout)toolView.findViewById(R.id.homepage_tabview_shequ);
		launchSingleLayout = (LinearLayout)toolView.findViewById(R.id.homepage_launch_single);
		launchButton = (Button)toolView.findViewById(R.id.launch_single);
		launchButton.setOnClickListener(new LaunchGameClickListener(this));
		// When community features are off, both layouts keep the visibility set in the layout
		// file; nothing here hides them.
		if(PrefsHelper.communityEnabled){
			communityLayout.setVisibility(View.VISIBLE);
			launchSingleLayout.setVisibility(View.VISIBLE);
		}
		
		//热门活动
		activityAdapter = new HotActivityAdapter(context, gameData.getHotActivities());
		activityList = (MyListView)toolView.findViewById(R.id.homepage_listview1);
		// All four lists turn off load-more, pull-to-refresh and the scrollbar in the same way.
		activityList.setLoadMoreEnabled(false);
		activityList.setRefreshEnabled(false);
		activityList.setHaveScrollbar(false);
		activityList.setAdapter(activityAdapter);
		activityList.setOnItemClickListener(new HotActivityItemClickListener(this));
		
		//热门插件
		pluginAdapter = new HotPluginAdapter2(context, gameData.getNewPlugins());
		pluginList = (MyListView)toolView.findViewById(R.id.homepage_listview2);
		pluginList.setLoadMoreEnabled(false);
		pluginList.setRefreshEnabled(false);
		pluginList.setHaveScrollbar(false);
		pluginList.setAdapter(pluginAdapter);
		pluginList.setOnItemClickListener(new HotPluginItemClickListener(this));
		
		//热门存档
		archiveAdapter = new HotArchiveAdapter(context, gameData.getNewArchives());
		archiveList = (MyListView)toolView.findViewById(R.id.homepage_listview3);
		archiveList.setLoadMoreEnabled(false);
		archiveList.setRefreshEnabled(false);
		archiveList.setHaveScrollbar(false);
		archiveList.setAdapter(archiveAdapter);
		archiveList.setOnItemClickListener(new HotArchiveItemClickListener(this));
		
		//热门破解
		crackAdapter = new ToolListAdapter(context, gameData.getNewCracks());
		crackList = (MyListView)toolView.findViewById(R.id.homepage_listview4);
		crackList.setLoadMoreEnabled(false);
		crackList.setRefreshEnabled(false);
		crackList.setHaveScrollbar(false);
		crackList.setAdapter(crackAdapter);
		crackList.setOnItemClickListener(new HotCrackItemClickListener(this));
		
		// 分类按钮
		toolView.findViewById(R.id.home_tabbutton_gift).setOnClickListener(clickListener);
		// One shared HomeToolClickListener serves all three buttons and tells them apart by view
		// id.
		toolView.findViewById(R.id.home_tabbutton_time).setOnClickListener(clickListener);
		toolView.findViewById(R.id.home_tabbutton_bbs).setOnClickListener(clickListener);
		
		//更新一下开始游戏的状态
		updateLaunchButton();
	}
	
	/**
	 * 初始化广告栏
	 */
	private void initBanner(){
		// 上边banner区域
		bannerContainer = (FrameLayout)toolView.findViewById(R.id.bannerview);
		// 用于显示banner的滚动图片
		bannerFlow = (ViewFlow)toolView.findViewById(R.id.bannerview_viewflow);
		// banner下方指示器，即当前显示的是哪一张图
		bannerIndicator = (ViewFlowCircleIndicator)toolView.findViewById(R.id.bannerview_viewflowindic);
		// banner文字超链接说明
		bannerTitle = (TextView)toolView.findViewById(R.id.bannerview_viewflowtitle);
		// 配置banner的滚动图片适配器
		bannerAdapter = new BannerAdapter(context, banners, bannerTitle);
		// 绑定适配器
		bannerFlow.setAdapter(bannerAdapter);
		// 设置滚动图片数组的长度
		bannerFlow.setSideBuffer(banners.size()); // 实际图片张数   
		// banners is the list read once in the constructor. refreshBanner reuses the same
		// reference, so updated banners show only if that list object itself changes.
		bannerFlow.setFlowIndicator(bannerIndicator);
		// 默认选中第一张
		bannerFlow.setSelection(0);
		// 间隔5秒播放一次
		bannerFlow.setTimeSpan(5000);
		// 开始播放
		bannerFlow.startAutoFlowTimer();
	}
	
	/**
	 * 刷新广告栏
	 */
	private void refreshBanner(){
		// Gives the adapter the same banners list again, then resets the buffer size, selection
		// and indicator so a changed count is picked up.
		bannerAdapter.setBanners(banners);
		bannerFlow.setSideBuffer(banners.size()); // 实际图片张数   
		bannerFlow.setSelection(0);
		bannerIndicator.remeasure();
		
		// Takes the container's current top and bottom, which are only real positions once the
		// page has been laid out, and passes that vertical span to the scroll view.
		scrollView.setInterceptArea(bannerContainer.getTop(), bannerContainer.getBottom());
	}
	
	/**
	 * 刷新开始游戏按钮
	 */
	private void updateLaunchButton(){
		// Three states are checked in order. While the home refresh runs, the button shows a
		// searching label and the method returns early. Otherwise a selected game with a positive
		// id gives the launch label and anything else gives the no-game label. With community
		// features off, the button is left as it is.
		if(AppContext.homeRefreshing&&PrefsHelper.communityEnabled){
			launchButton.setText("正在查找···");
			launchButton.setTextColor(context.getResources().getColor(R.color.homeview_launch_title2));
			launchButton.setBackgroundResource(R.drawable.shape_home_launch_border2);
			return;
		}
		if(PrefsHelper.communityEnabled){
			// These are the same null and id checks LaunchGameClickListener makes, so the button
			// reads launch only when a tap would try to start the game.
			if(gameData.getGamesJson()!=null&&gameData.getGamesJson().game!=null&&gameData.getGamesJson().game.id>0){//选中游戏存在
				launchButton.setText("启动游戏");
				launchButton.setTextColor(context.getResources().getColor(R.color.homeview_launch_title));
				launchButton.setBackgroundResource(R.drawable.selector_home_launch_button);
			}else{
				launchButton.setText("没有安装游戏");
				launchButton.setTextColor(context.getResources().getColor(R.color.homeview_launch_title2));
				launchButton.setBackgroundResource(R.drawable.selector_home_launch_button2);
			}
		}
	}
	
	
	/*
	 * 分类按钮
	 * 1.礼包
	 * 2.签到
	 * 3.论坛
	 */
	private View.OnClickListener clickListener = new HomeToolClickListener(this);

	public View getToolView(){
		return toolView;
	}
	
	/**
	 * 刷新ui元素
	 * 0.整个板块要刷新
	 * 1.广告栏要刷新
	 * 2.热门游戏列表
	 * 3.热门活动列表
	 * 4.热门插件列表
	 * 5.热门存档列表
	 * 6.热门破解列表
	 * @param index
	 */
	public void refreshSection(int index){
		// Any index, including an unknown one, still sets initialized and ends with
		// updateLaunchButton.
		initialized = true;
		switch(index){
			case 0://所有
				// notifyDataSetChanged makes each list redraw from the list object its adapter
				// already holds; a null adapter is skipped.
				refreshBanner();
				if(gridAdapter != null) gridAdapter.notifyDataSetChanged();
				if(activityAdapter != null) activityAdapter.notifyDataSetChanged();
				if(pluginAdapter != null) pluginAdapter.notifyDataSetChanged();
				if(archiveAdapter != null) archiveAdapter.notifyDataSetChanged();
				if(crackAdapter != null) crackAdapter.notifyDataSetChanged();
				break;
			case 1:	// banner
				refreshBanner();
				break;
			case 2:	// gridView
				if(gridAdapter != null) gridAdapter.notifyDataSetChanged();
				break;
			case 3:	// 热门活动
				if(activityAdapter != null) activityAdapter.notifyDataSetChanged();
				break;
			case 4:	// 热门插件
				if(pluginAdapter != null) pluginAdapter.notifyDataSetChanged();
				break;
			case 5:	// 热门存档
				if(archiveAdapter != null) archiveAdapter.notifyDataSetChanged();
				break;
			case 6:	// 热门破解
				if(crackAdapter != null) crackAdapter.notifyDataSetChanged();
				break;
			default:
				break;
		}
        // 更新开始游戏按钮的状态
		updateLaunchButton();
	}
}
