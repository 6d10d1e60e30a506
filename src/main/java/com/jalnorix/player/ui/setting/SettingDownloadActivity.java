/*
 * Shows download settings as two swipeable pages, a DownloadManagerView and a
 * DownloadedGamesPanel, inside a ScrollLayout with a tab header above it. Tab clicks go through
 * TabClickListener and page changes through PageChangeListener, both holding this activity and
 * reading its tabIds, pager and context fields.
 */
package com.jalnorix.player.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.ui.BaseActivity;
import com.jalnorix.player.ui.center.DownloadManagerView;
import com.jalnorix.player.ui.center.DownloadedGamesPanel;
import com.jalnorix.player.widget.FlowPositionListener;
import com.jalnorix.player.widget.ScrollLayout;

/**
 * 设置-下载设置
 */
public class SettingDownloadActivity extends BaseActivity {
    Context context;
    DownloadManagerView firstTab;
    DownloadedGamesPanel secondTab;
    ScrollLayout pager;
    int selectedTab = 0;
    View cursorView = null;
    int pageCursor, cursorWidth;
    Animation cursorAnimation = null;
    /**
     * Order matches the page order in the pager, and TabClickListener passes the matching index
     * straight to snapToScreen.
     */
    int[] tabIds = new int[]{R.id.games_headtitle2, R.id.games_headtitle3};

    private void initPager() {
        findViewById(R.id.download_back).setOnClickListener(new DownloadBackClickListener(this));
        pager = (ScrollLayout) findViewById(R.id.games_scrolllayout);
        pager.setPositionListener(pageChangeListener);

        firstTab = new DownloadManagerView(context, (TextView) findViewById(R.id.games_headtitle2));

        secondTab = new DownloadedGamesPanel(context, (TextView) findViewById(R.id.games_headtitle3));

        // 横向滚动控件填填充页面
        pager.addView(firstTab.getRootView());
        // Added in the same order as tabIds, so page index i belongs to tab tabIds[i].
        pager.addView(secondTab.getView());

        initTabs();
    }

    public void initTabs() {
        final int length = tabIds.length;

        ((TextView) findViewById(tabIds[0])).setTextColor(context.getResources().getColor(
                R.color.tagview_title_selector));

        // Only the first tab starts highlighted; every tab shares one click listener that works
        // out which tab was hit from the view id.
        for (int i = 0, count = tabIds.length; i < count; i++) {
            findViewById(tabIds[i]).setOnClickListener(tabClickListener);

        }

        // 初始化游标的宽度
        cursorWidth = context.getResources().getDisplayMetrics().widthPixels / length;
        // cursorWidth splits the screen width evenly among the tabs, e.g. 1080 px over two tabs
        // gives 540 px, and the cursor view is resized to that width.
        cursorView = findViewById(R.id.games_headcursor);
        ViewGroup.LayoutParams p = cursorView.getLayoutParams();
        p.width = cursorWidth;
        cursorView.setLayoutParams(p);

    }

    private View.OnClickListener tabClickListener = new TabClickListener(this);

    private FlowPositionListener pageChangeListener = new PageChangeListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_download);
        // context must be set before initPager, which passes it to both page views and reads
        // resources through it.
        context = this;
        initPager();
    }


}
