/*
 * Lists the articles of one channel whose id, name and URL arrive as intent extras. A ChannelFeed
 * holds the data and ArticleListAdapter shows it in a MyListView. The first load runs ReloadTask,
 * and the list's flow callbacks run RefreshTask or LoadMoreTask, each given this activity. A
 * broadcast receiver for the channel refresh action is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.jalnorix.player.ui.gonglue;

import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.ChannelInfo;
import com.jalnorix.player.repository.ChannelFeed;
import com.jalnorix.player.ui.BaseActivity;
import com.jalnorix.player.widget.FlowScrollCallback;
import com.jalnorix.player.widget.MyListView;

public class ArticleListActivity
        extends BaseActivity
        implements FlowScrollCallback
{
    MyListView listView;
    ArticleListAdapter adapter;
    ChannelFeed dataSource;
    private TextView titleView;
    private ImageView backView;
    RelativeLayout loadView;
    private ArticleReceiver refreshReceiver;

    private void loadArticles()
    {
        new ReloadTask(this).execute(new Void[0]);
    }

    @Override
    public void onFlowStarted()
    {
        new RefreshTask(this).execute(new Void[0]);
    }

    @Override
    public void onFlowStopped()
    {
        new LoadMoreTask(this).execute(new Void[0]);
    }

    @Override
    protected void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_articlelist);
        // A missing channel id becomes 0; the name is used as channel name, channel title and
        // header text.
        int i = getIntent().getIntExtra("channel_id", 0);
        String str1 = getIntent().getStringExtra("channel_name");
        String str2 = getIntent().getStringExtra("channel_url");
        ChannelInfo localChannelInfo = new ChannelInfo();
        localChannelInfo.id = i;
        localChannelInfo.name = str1;
        localChannelInfo.title = str1;
        localChannelInfo.url = str2;
        this.titleView = ((TextView)findViewById(R.id.headview_title));
        this.titleView.setText(str1);
        this.backView = ((ImageView)findViewById(R.id.headview_back));
        this.backView.setOnClickListener(new BackClickListener(this));
        this.loadView = ((RelativeLayout)findViewById(R.id.article_list_loadview));
        this.dataSource = new ChannelFeed(this, localChannelInfo);
        this.adapter = new ArticleListAdapter(this, this.dataSource);
        this.listView = ((MyListView)findViewById(R.id.article_list_listview));
        this.listView.setAdapter(this.adapter);
        // Makes the list call onFlowStarted and onFlowStopped above.
        this.listView.setonRefreshListener(this);
        this.listView.setOnItemClickListener(new ArticleItemClickListener(this));
        loadArticles();
        // Registered only after the first load has been started.
        this.refreshReceiver = new ArticleReceiver(this);
        registerReceiver(this.refreshReceiver, new IntentFilter("com.liux.app.action.ChannelView_Refresh"));
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The null check covers an onCreate that stopped before the receiver was registered, since
        // unregistering a receiver that was never registered throws.
        if (this.refreshReceiver != null) {
            unregisterReceiver(this.refreshReceiver);
        }
    }
}
