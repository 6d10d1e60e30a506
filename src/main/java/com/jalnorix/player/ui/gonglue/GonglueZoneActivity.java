/*
 * Zone screen for the game kept in AppContext.gameInfo, showing up to four of its article
 * channels. Each channel whose type contains "list" gets a short list fetched with count=5 on the
 * main page, plus a tag block and a tab; other channels get only a tab. Four "more" lists sit in a
 * separate layout, and all of them report to this activity's flow callbacks. initViews sets up the
 * header, tabs and first channel, then posts refreshTask. bindChannels, loadFirstChannels and
 * loadSecondChannels handle channels two to four and are not called from this class itself. Helper
 * classes receive this activity and share its package-visible views, feeds and flags.
 */
package com.jalnorix.player.ui.gonglue;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalnorix.player.R;
import com.jalnorix.player.json.ChannelInfo;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.repository.ChannelFeed;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.BaseActivity;
import com.jalnorix.player.util.StringUtils;
import com.jalnorix.player.widget.FlowScrollCallback;
import com.jalnorix.player.widget.MyListView;

public class GonglueZoneActivity
        extends BaseActivity
        implements FlowScrollCallback
{
    /**
     * One list and adapter per main-page slot, numbered 1 to 4 for game.articles 0 to 3.
     */
    MyListView listView1;
    MyListView listView2;
    MyListView listView3;
    MyListView listView4;
    GonglueZoneAdapter adapter1;
    GonglueZoneAdapter adapter2;
    GonglueZoneAdapter adapter3;
    GonglueZoneAdapter adapter4;
    /**
     * Each feed stays null when its channel is missing or its type lacks "list", so readers must
     * null-check it, as initViews does for feed1.
     */
    ChannelFeed feed1;
    ChannelFeed feed2;
    ChannelFeed feed3;
    ChannelFeed feed4;
    LinearLayout tagLayout4;
    RelativeLayout moreLayout;
    RelativeLayout moreLoadView;
    /**
     * Lists inside moreLayout; each has its own item-click listener, but all share the same flow
     * callbacks.
     */
    MyListView moreListView1;
    MyListView moreListView2;
    MyListView moreListView3;
    MyListView moreListView4;
    ChannelFeed moreFeed1;
    ChannelFeed moreFeed2;
    ChannelFeed moreFeed3;
    ChannelFeed moreFeed4;
    ZoneChannelAdapter moreAdapter1;
    ZoneChannelAdapter moreAdapter2;
    ZoneChannelAdapter moreAdapter3;
    ZoneChannelAdapter moreAdapter4;
    boolean moreLoaded1;
    boolean moreLoaded2;
    boolean moreLoaded3;
    boolean moreLoaded4;
    DisplayImageOptions imageOptions;
    LinearLayout zoneLayout;
    Context context;
    ImageView backView;
    TextView titleView;
    ScrollView scrollView;
    RelativeLayout loadView;
    ImageView headImage;
    LinearLayout channelLayout;
    TextView tipView;
    TextView tipView1;
    TextView tipView2;
    TextView tipView3;
    TextView tipView4;
    TextView tagView1;
    TextView tagView2;
    TextView tagView3;
    TextView tagView4;
    TextView moreView1;
    TextView moreView2;
    TextView moreView3;
    TextView moreView4;
    LinearLayout tagLayout1;
    LinearLayout tagLayout2;
    LinearLayout tagLayout3;
    GameInfo game = null;
    /**
     * Starts at 0 while tipView is the selected tab.
     */
    int currentTab = 0;
    /**
     * Both are created with the activity. refreshTask is posted at the end of initViews, so it
     * runs from the handler's queue after onCreate returns rather than inside it.
     */
    Handler handler = new GonglueMessageHandler(this);
    Runnable refreshTask = new GonglueReloadRunnable(this);
    private View.OnClickListener backListener = new ZoneBackClickListener(this);
    /**
     * One listener serves every tab and "more" view, so it has to tell them apart by the clicked
     * view.
     */
    private View.OnClickListener tabListener = new ZoneTabClickListener(this);

    /**
     * Requires a non-null game with at least one article. The header image, article count and
     * first article type are read without a null check, and an empty list throws at the type test.
     */
    private void initViews()
    {
        this.zoneLayout = ((LinearLayout)findViewById(R.id.gonglue_zone_layout));
        this.backView = ((ImageView)findViewById(R.id.headview_back));
        this.titleView = ((TextView)findViewById(R.id.headview_title));
        this.scrollView = ((ScrollView)findViewById(R.id.zone_view));
        this.loadView = ((RelativeLayout)findViewById(R.id.gonglue_loadview));
        this.channelLayout = ((LinearLayout)findViewById(R.id.gonglue_channelview));
        this.headImage = ((ImageView)findViewById(R.id.gonglue_headimage));
        if ((this.game != null) && (this.game.name != null)) {
            this.titleView.setText(this.game.name + "专区");
        }
        else {
            this.titleView.setText("游戏专区");
        }
        this.backView.setOnClickListener(this.backListener);
        // Content stays hidden behind the loading view until a channel has articles.
        this.scrollView.setVisibility(View.GONE);
        this.loadView.setVisibility(View.VISIBLE);

        this.moreLayout = ((RelativeLayout)findViewById(R.id.zone_layout_more));
        this.moreLoadView = ((RelativeLayout)findViewById(R.id.zone_loadview));

        this.moreListView1 = ((MyListView)findViewById(R.id.zone_listview_more01));
        // The four more lists all call the same onFlowStarted and onFlowStopped, which take no
        // argument and so cannot tell which list fired.
        this.moreListView1.setonRefreshListener(this);
        this.moreListView1.setOnItemClickListener(new ZoneChannelItemClickListener(this));
        this.moreListView2 = ((MyListView)findViewById(R.id.zone_listview_more02));
        this.moreListView2.setonRefreshListener(this);
        this.moreListView2.setOnItemClickListener(new ZoneChannelRowClickListener(this));
        this.moreListView3 = ((MyListView)findViewById(R.id.zone_listview_more03));
        this.moreListView3.setonRefreshListener(this);
        this.moreListView3.setOnItemClickListener(new ZoneViewItemClickListener(this));
        this.moreListView4 = ((MyListView)findViewById(R.id.zone_listview_more04));
        this.moreListView4.setonRefreshListener(this);
        this.moreListView4.setOnItemClickListener(new ZoneTabItemClickListener(this));

        if (!StringUtils.isEmpty(this.game.zone_header_image))
        {
            this.headImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(this.game.zone_header_image, this.headImage, this.imageOptions);
        }
        // The channel strip shows only when there is more than one channel.
        if (this.game.articles.size() > 1) {
            this.channelLayout.setVisibility(View.VISIBLE);
        } else {
            this.channelLayout.setVisibility(View.GONE);
        }
        this.tipView = ((TextView)findViewById(R.id.zone_txt_tip));
        this.tipView1 = ((TextView)findViewById(R.id.zone_txt_tip01));
        this.tipView2 = ((TextView)findViewById(R.id.zone_txt_tip02));
        this.tipView3 = ((TextView)findViewById(R.id.zone_txt_tip03));
        this.tipView4 = ((TextView)findViewById(R.id.zone_txt_tip04));
        this.tagView1 = ((TextView)findViewById(R.id.zone_txt_tag01));
        this.tagView2 = ((TextView)findViewById(R.id.zone_txt_tag02));
        this.tagView3 = ((TextView)findViewById(R.id.zone_txt_tag03));
        this.tagView4 = ((TextView)findViewById(R.id.zone_txt_tag04));
        this.moreView1 = ((TextView)findViewById(R.id.zone_txt_more01));
        this.moreView2 = ((TextView)findViewById(R.id.zone_txt_more02));
        this.moreView3 = ((TextView)findViewById(R.id.zone_txt_more03));
        this.moreView4 = ((TextView)findViewById(R.id.zone_txt_more04));
        this.tagLayout1 = ((LinearLayout)findViewById(R.id.zone_layout_tag01));
        this.tagLayout2 = ((LinearLayout)findViewById(R.id.zone_layout_tag02));
        this.tagLayout3 = ((LinearLayout)findViewById(R.id.zone_layout_tag03));
        this.tagLayout4 = ((LinearLayout)findViewById(R.id.zone_layout_tag04));
        this.tipView.setSelected(true);
        this.tipView.setOnClickListener(this.tabListener);
        ChannelInfo localChannelInfo = new ChannelInfo();
        // each channel id is derived from the game id plus the channel index
        if ((this.game != null) && (this.game.articles != null) && (this.game.articles.size() > 0))
        {
            // Worked example: game id 7 gives 7000 here, and bindChannels gives 7001, 7002 and
            // 7003 to the next three channels.
            localChannelInfo.id = (this.game.id * 1000);
            // Five items per channel on this page, against ten on the guide screen.
            localChannelInfo.url = (this.game.articles.get(0).url + "&count=5");
        }
        // A type without "list" leaves feed1 and listView1 unset and hides the first tag block,
        // keeping only the tab text.
        if (this.game.articles.get(0).type.contains("list"))
        {
            this.feed1 = new ChannelFeed(this, localChannelInfo);
            this.adapter1 = new GonglueZoneAdapter(this.context, this.feed1);
            this.listView1 = ((MyListView)findViewById(R.id.zone_listview1));
            this.listView1.setRefreshEnabled(false);
            this.listView1.setLoadMoreEnabled(false);
            this.listView1.setHaveScrollbar(false);
            this.listView1.setAdapter(this.adapter1);
            this.listView1.setOnItemClickListener(new GonglueGridItemClickListener(this));
            this.tipView1.setText(this.game.articles.get(0).title);
            this.tagView1.setText(this.game.articles.get(0).title);
            this.tipView1.setOnClickListener(this.tabListener);
            this.moreView1.setOnClickListener(this.tabListener);
        }
        else
        {
            this.tipView1.setText(this.game.articles.get(0).title);
            this.tipView1.setOnClickListener(this.tabListener);
            this.tagLayout1.setVisibility(View.GONE);
        }
        // feed1 is null for a non-list first channel, hence the check.
        if (this.feed1 != null && this.feed1.getArticleCount() > 0) {
            this.scrollView.setVisibility(View.VISIBLE);
        }
        this.handler.post(this.refreshTask);
    }

    /**
     * Binds channels two to four the same way initViews binds the first, with ids of game id times
     * 1000 plus 1, 2 and 3. A missing channel hides its tag block, and channels past the fourth
     * are never shown.
     */
    final void bindChannels()
    {
        // Each slot re-checks game and articles, so a short article list just hides the later
        // blocks.
        if ((this.game != null) && (this.game.articles != null) && (this.game.articles.size() > 1))
        {
            ChannelInfo localChannelInfo = new ChannelInfo();
            localChannelInfo.id = (this.game.id * 1000 + 1);
            localChannelInfo.url = (this.game.articles.get(1).url + "&count=5");
            // A non-list type keeps the tab but hides the tag block and leaves feed2 null.
            if (this.game.articles.get(1).type.contains("list"))
            {
                this.feed2 = new ChannelFeed(this, localChannelInfo);
                this.adapter2 = new GonglueZoneAdapter(this.context, this.feed2);
                this.listView2 = ((MyListView)findViewById(R.id.zone_listview2));
                this.listView2.setRefreshEnabled(false);
                this.listView2.setLoadMoreEnabled(false);
                this.listView2.setHaveScrollbar(false);
                this.listView2.setAdapter(this.adapter2);
                // Each slot has its own item-click listener class.
                this.listView2.setOnItemClickListener(new GonglueListItemClickListener(this));
                this.tipView2.setText(this.game.articles.get(1).title);
                this.tagView2.setText(this.game.articles.get(1).title);
                this.tipView2.setOnClickListener(this.tabListener);
                this.moreView2.setOnClickListener(this.tabListener);
            }
            else
            {
                this.tipView2.setText(this.game.articles.get(1).title);
                this.tipView2.setOnClickListener(this.tabListener);
                this.tagLayout2.setVisibility(View.GONE);
            }
        }
        else
        {
            // No second channel: its tag block is hidden and tipView2 keeps its layout text.
            this.tagLayout2.setVisibility(View.GONE);
        }
        if ((this.game != null) && (this.game.articles != null) && (this.game.articles.size() > 2))
        {
            ChannelInfo localChannelInfo = new ChannelInfo();
            localChannelInfo.id = (this.game.id * 1000 + 2);
            localChannelInfo.url = (this.game.articles.get(2).url + "&count=5");
            if (this.game.articles.get(2).type.contains("list"))
            {
                this.feed3 = new ChannelFeed(this, localChannelInfo);
                this.adapter3 = new GonglueZoneAdapter(this.context, this.feed3);
                this.listView3 = ((MyListView)findViewById(R.id.zone_listview3));
                this.listView3.setRefreshEnabled(false);
                this.listView3.setLoadMoreEnabled(false);
                this.listView3.setHaveScrollbar(false);
                this.listView3.setAdapter(this.adapter3);
                this.listView3.setOnItemClickListener(new ZoneTagItemClickListener(this));
                this.tipView3.setText(this.game.articles.get(2).title);
                this.tagView3.setText(this.game.articles.get(2).title);
                this.tipView3.setOnClickListener(this.tabListener);
                this.moreView3.setOnClickListener(this.tabListener);
            }
            else
            {
                this.tipView3.setText(this.game.articles.get(2).title);
                this.tipView3.setOnClickListener(this.tabListener);
                this.tagLayout3.setVisibility(View.GONE);
            }
        }
        else
        {
            this.tagLayout3.setVisibility(View.GONE);
        }
        // The fourth slot is the last one; articles past index 3 get no slot on this screen.
        if ((this.game != null) && (this.game.articles != null) && (this.game.articles.size() > 3))
        {
            ChannelInfo localChannelInfo = new ChannelInfo();
            localChannelInfo.id = (this.game.id * 1000 + 3);
            localChannelInfo.url = (this.game.articles.get(3).url + "&count=5");
            if (this.game.articles.get(3).type.contains("list"))
            {
                this.feed4 = new ChannelFeed(this, localChannelInfo);
                this.adapter4 = new GonglueZoneAdapter(this.context, this.feed4);
                this.listView4 = ((MyListView)findViewById(R.id.zone_listview4));
                this.listView4.setRefreshEnabled(false);
                this.listView4.setLoadMoreEnabled(false);
                this.listView4.setHaveScrollbar(false);
                this.listView4.setAdapter(this.adapter4);
                this.listView4.setOnItemClickListener(new ZoneArticleItemClickListener(this));
                this.tipView4.setText(this.game.articles.get(3).title);
                this.tagView4.setText(this.game.articles.get(3).title);
                this.tipView4.setOnClickListener(this.tabListener);
                this.moreView4.setOnClickListener(this.tabListener);
            }
            else
            {
                this.tipView4.setText(this.game.articles.get(3).title);
                this.tipView4.setOnClickListener(this.tabListener);
                this.tagLayout4.setVisibility(View.GONE);
            }
        }
        else
        {
            this.tagLayout4.setVisibility(View.GONE);
        }
    }

    /**
     * Starts four AsyncTasks, each given this activity. With plain execute they run one after
     * another, in the order listed, on the default serial executor on API 11 and above.
     */
    final void loadFirstChannels()
    {
        new ZoneMainRefreshTask(this).execute(new Void[0]);
        new ZoneFeedRefreshTask(this).execute(new Void[0]);
        new ZoneFeed2RefreshTask(this).execute(new Void[0]);
        new ZoneFeed3RefreshTask(this).execute(new Void[0]);
    }

    /**
     * Second batch of four tasks, queued the same way behind any tasks already submitted.
     */
    final void loadSecondChannels()
    {
        new ZoneChannelRefreshTask(this).execute(new Void[0]);
        new ZoneArticleRefreshTask(this).execute(new Void[0]);
        new ZoneSubArticleRefreshTask(this).execute(new Void[0]);
        new ZoneMoreRefreshTask(this).execute(new Void[0]);
    }

    /**
     * Runs for whichever more list fires the callback; the task gets only this activity.
     */
    @Override
    public void onFlowStarted()
    {
        new GonglueZoneRefreshTask(this).execute(new Void[0]);
    }

    /**
     * Likewise for onFlowStopped: ZoneLoadMoreTask gets only this activity.
     */
    @Override
    public void onFlowStopped()
    {
        new ZoneLoadMoreTask(this).execute(new Void[0]);
    }

    /**
     * Moves the whole zone layout up by the header height over 300 ms, and only while the header
     * is shown. For a 200-pixel header the layout slides from 0 to -200. A TranslateAnimation only
     * moves the drawing and, without fillAfter, snaps back when done, so any lasting change has to
     * come from its listener or other code.
     */
    public void slideOutHeader()
    {
        if (this.headImage.isShown())
        {
            TranslateAnimation localTranslateAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, -this.headImage.getHeight());
            localTranslateAnimation.setDuration(300L);
            localTranslateAnimation.setAnimationListener(new ZoneHideAnimationListener(this));
            this.zoneLayout.startAnimation(localTranslateAnimation);
        }
    }

    /**
     * Reverse of slideOutHeader: slides the layout down from minus the header height to 0 over 300
     * ms, only while the header is not shown, with ZoneShowAnimationListener attached.
     */
    public void slideInHeader()
    {
        if (!this.headImage.isShown())
        {
            TranslateAnimation localTranslateAnimation = new TranslateAnimation(0.0F, 0.0F, -this.headImage.getHeight(), 0.0F);
            localTranslateAnimation.setDuration(300L);
            localTranslateAnimation.setAnimationListener(new ZoneShowAnimationListener(this));
            this.zoneLayout.startAnimation(localTranslateAnimation);
        }
    }

    @Override
    protected void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_gonglue_type);
        this.context = this;
        // gameInfo and the image options must be set before initViews, which reads both.
        this.game = AppContext.getInstance().gameInfo;
        this.imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
        initViews();
    }

    @Override
    protected void onDestroy()
    {
        // System.gc only asks the runtime to collect; it does not force a collection.
        System.gc();
        super.onDestroy();
    }
}
