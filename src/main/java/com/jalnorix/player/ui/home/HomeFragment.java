/*
 * Hosts the home screen: a two-page horizontal ScrollLayout whose first page is the HomeToolView
 * panel and whose second is the MyGamesPanel list, under a header of two tab titles and a sliding
 * cursor. onCreate registers a HomeRefreshReceiver on the app context, onCreateView inflates the
 * layout and builds both pages, and onDestroy unregisters the receiver. Tab taps go through
 * HomeTabClickListener, which snaps the layout to a page. Page changes come back through
 * HomeScrollListener, which moves the cursor and recolors the titles. Both helpers read and write
 * this fragment's package-private fields directly, so currentTab, cursorView, tabWidth and
 * tabTitleIds are state they share.
 */
package com.jalnorix.player.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.center.MyGamesPanel;
import com.jalnorix.player.widget.ScrollLayout;
import com.jalnorix.player.widget.FlowPositionListener;

public class HomeFragment extends Fragment {

    // 左右滚动层
    ScrollLayout scrollLayout;
    // 表头标题，用于显示本地游戏个数
    TextView titleView;
    // 礼包、签到、论坛等板块
    HomeToolView homeToolView;
    // 我的游戏列表
    MyGamesPanel centerView;

    // 根view
    View rootView;
    // 上下文
    Context context;

    // 当前选中的tab索引
    int currentTab = 0;
    // 光标元素
    View cursorView = null;
    // 光标动画元素
    Animation cursorAnimation = null;
    // tab宽度
    int tabWidth;
    // tab元素之间的间隔
    int tabMargin;
    // 各个tab包括的ui元素
    int[] tabTitleIds = new int[] { R.id.home_headtitle1, R.id.home_headtitle2};

    // 刷新标识
    private boolean refreshed = false;
    // 刷新处理
    private HomeRefreshReceiver refreshReceiver;

    // 点击事件处理
    private View.OnClickListener tabClickListener = new HomeTabClickListener(this);
    // 滚动事件处理
    private FlowPositionListener scrollListener = new HomeScrollListener(this);

    /**
     * 初始化UI元素
     */
    private void initViews(){
        // 根view
        rootView = View.inflate(context, R.layout.activity_home_view_home, null);
        // 滚动层
        scrollLayout = (ScrollLayout)rootView.findViewById(R.id.home_scrolllayout);
        // 绑定滚动事件
        scrollLayout.setPositionListener(scrollListener);
        // 标题提示，用于显示本地游戏个数
        titleView = (TextView)rootView.findViewById(R.id.home_headtitle2);
        // 创建礼包、签到等板块
        homeToolView = new HomeToolView(context);
        // 创建游戏列表
        centerView = new MyGamesPanel(context);
        // 添加礼包、签到等板块到滚动层
        scrollLayout.addView(homeToolView.getToolView());
        // 添加游戏列表到滚动层
        scrollLayout.addView(centerView.getView());
        // 配置表头
        setupTabs();
    }

    /**
     * Runs after onCreate, so the refresh receiver is already registered before any view exists.
     * The page order added in initViews (tool panel, then game list) is what lets tab index i
     * match screen i.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // 存储上下文，用于UI操作
        context = getActivity();
        // 初始化UI元素
        initViews();

        return rootView;
    }

    /**
     * 滚动到指定索引视图，这里只有2个视图
     * @param index
     */
    public void scrollToScreen(int index){
        // Index 0 is the tool panel and 1 the game list. This method only moves the layout;
        // updating the cursor and currentTab is left to the scroll listener set in initViews.
        scrollLayout.snapToScreen(index);
    }

    /**
     * 刷新本地游戏个数并按索引刷新对应板块
     * @param index
     */
    public void selectTab(int index){
        refreshed = true;
        // Any exception is swallowed, including titleView being null when a broadcast arrives
        // before onCreateView, so the panel refresh below still runs.
        try{
            titleView.setText(String.format("本地游戏(%d)", AppContext.getInstance().userManager.getMainGames().size()));
        }catch (Exception ex){}
        // Index 0 refreshes both pages, 1 only the tool panel and 2 only the game list; any other
        // value updates just the title, and the null checks let this run before initViews has
        // built the pages.
        switch(index){
            case 0:
                if(homeToolView != null) homeToolView.refreshSection(0);
                if(centerView != null) centerView.refresh();
                break;
            case 1:
                if(homeToolView != null) homeToolView.refreshSection(0);
                break;
            case 2:
                if(centerView != null) centerView.refresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 刷新处理
        refreshReceiver = new HomeRefreshReceiver(this);
        // Both actions reach one receiver, and it decides by the "action" string extra. It is
        // registered here and removed in onDestroy().
        AppContext.getInstance().registerReceiverForActions(refreshReceiver,
                new String[]{"com.liux.app.action.HomeGameListView_Refresh",
                "com.liux.app.action.UserInfoView_Refresh"});
    }

    @Override
    public View getView() {
        // Returns the view built in onCreateView, so it is null until onCreateView has run.
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 移除刷新处理
        AppContext.getInstance().unregisterLocalReceiver(refreshReceiver);
    }

    /**
     * 配置表头
     */
    public void setupTabs() {
        // Uses rootView and context, so it only works after initViews has inflated the layout.
        int tabCount = tabTitleIds.length;

        // 绘制表头
        TextView tv = (TextView)rootView.findViewById(tabTitleIds[0]);
        // Only the first title starts in the selected color, matching currentTab's start value of
        // 0.
        tv.setTextColor(context.getResources().getColor(R.color.tagview_title_selector));
        // 绑定点击事件
        for (int i = 0; i < tabTitleIds.length; i++) rootView.findViewById(tabTitleIds[i]).setOnClickListener(tabClickListener);

        // 配置tab元素的宽度
        tabWidth = context.getResources().getDisplayMetrics().widthPixels / tabCount;
        // 配置光标元素的尺寸
        cursorView = rootView.findViewById(R.id.home_headcursor);
        // The cursor is one tab wide: on a 1080-pixel-wide display with two tabs, tabWidth is 540,
        // and HomeScrollListener then shifts the cursor by whole tab steps.
        ViewGroup.LayoutParams lp = cursorView.getLayoutParams();
        lp.width = tabWidth;
        cursorView.setLayoutParams(lp);
    }

}
