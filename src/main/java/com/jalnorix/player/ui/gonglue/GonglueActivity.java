/*
 * Guide screen for the game kept in AppContext.gameInfo. It shows an optional header image, a
 * channel grid when the game has more than one channel, and a list of the first channel's articles
 * with refresh and load-more off. initViews builds all of this behind a loading view, then
 * GonglueLoadTask, given this activity, loads the articles. onCreate must read gameInfo and build
 * the image options before initViews, which uses both.
 */
package com.jalnorix.player.ui.gonglue;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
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
import com.jalnorix.player.widget.MyGridView;
import com.jalnorix.player.widget.MyListView;

public class GonglueActivity
        extends BaseActivity
{
    ImageView backView;
    TextView titleView;
    ScrollView scrollView;
    RelativeLayout loadView;
    ImageView headImage;
    LinearLayout channelLayout;
    MyGridView gridView;
    GonglueChannelAdapter gridAdapter;
    MyListView listView;
    GonglueChannelAdapter listAdapter;
    ChannelFeed dataSource;
    DisplayImageOptions imageOptions;
    GameInfo game = null;
    Context context;
    /**
     * Created at construction with this activity; it is attached to the back view in initViews.
     */
    private View.OnClickListener backListener = new GonglueBackClickListener(this);

    private void initViews()
    {
        this.backView = ((ImageView)findViewById(R.id.headview_back));
        this.titleView = ((TextView)findViewById(R.id.headview_title));
        this.scrollView = ((ScrollView)findViewById(R.id.gonglue_view));
        this.loadView = ((RelativeLayout)findViewById(R.id.gonglue_loadview));
        this.channelLayout = ((LinearLayout)findViewById(R.id.gonglue_channelview));
        this.headImage = ((ImageView)findViewById(R.id.gonglue_headimage));
        // A fixed suffix follows the game name; without a name a fixed title is shown instead.
        if ((this.game != null) && (this.game.name != null)) {
            this.titleView.setText(this.game.name + "攻略");
        }
        else {
            this.titleView.setText("游戏攻略");
        }
        this.backView.setOnClickListener(this.backListener);
        this.scrollView.setVisibility(View.GONE);
        this.loadView.setVisibility(View.VISIBLE);
        // From here game and game.articles are read without a null check, so gameInfo must be set
        // with a non-null article list before this screen opens.
        if (!StringUtils.isEmpty(this.game.zone_header_image))
        {
            this.headImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(this.game.zone_header_image, this.headImage, this.imageOptions);
        }
        // With one channel or none the grid is hidden; otherwise the grid adapter is built from
        // the whole game.
        if (this.game.articles.size() > 1)
        {
            this.channelLayout.setVisibility(View.VISIBLE);
            this.gridAdapter = new GonglueChannelAdapter(this.context, this.game);
            this.gridView = ((MyGridView)findViewById(R.id.gonglue_gridView1));
            this.gridView.setHaveScrollbar(false);
            this.gridView.setAdapter(this.gridAdapter);
            this.gridAdapter.notifyDataSetChanged();
        }
        else
        {
            this.channelLayout.setVisibility(View.GONE);
        }
        ChannelInfo localChannelInfo = new ChannelInfo();
        // With no articles the ChannelInfo keeps its defaults.
        if ((this.game != null) && (this.game.articles != null) && (this.game.articles.size() > 0))
        {
            // Worked example: game id 42 gives channel id 42000. The appended "&count=10" starts
            // with "&", so it relies on the article URL already having a query string.
            localChannelInfo.id = (this.game.id * 1000);
            localChannelInfo.url = (this.game.articles.get(0).url + "&count=10");
        }
        this.dataSource = new ChannelFeed(this, localChannelInfo);
        this.listAdapter = new GonglueChannelAdapter(this.context, this.dataSource);
        this.listView = ((MyListView)findViewById(R.id.gonglue_listview1));
        // Refresh and load-more are switched off, so this list shows only what the feed loads.
        this.listView.setRefreshEnabled(false);
        this.listView.setLoadMoreEnabled(false);
        this.listView.setHaveScrollbar(false);
        this.listView.setAdapter(this.listAdapter);
        this.listView.setOnItemClickListener(new GonglueItemClickListener(this));
        // Content shows at once if the new feed already holds articles; otherwise the loading view
        // stays until later work changes it.
        if (this.dataSource.getArticleCount() > 0)
        {
            this.scrollView.setVisibility(View.VISIBLE);
            this.loadView.setVisibility(View.GONE);
        }
        loadArticles();
    }

    private void loadArticles()
    {
        new GonglueLoadTask(this).execute(new Void[0]);
    }

    @Override
    protected void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_gonglue);
        this.context = this;
        this.game = AppContext.getInstance().gameInfo;
        // Images are cached in memory and on disk and rotated by their EXIF data.
        this.imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
        initViews();
    }
}
