package com.jalnorix.player.ui.childview;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.jalnorix.player.R;
import com.jalnorix.player.json.ChannelInfo;
import com.jalnorix.player.repository.ChannelFeed;
import com.jalnorix.player.ui.gonglue.ArticleAdapter;

// 文章列表面板类
public class ArticleListPanel {
    /**
     * Fields left package-private are read and written by ChannelLoadTask.
     */
    private Context context;
    private Handler handler;
    private View view;
    private ViewGroup container;
    ChannelFeed feed;
    ArticleAdapter adapter;
    ListView listView;
    RelativeLayout loadingLayout;

    public ArticleListPanel(Context context, ViewGroup container, Handler handler) {
        this.context = context;
        this.handler = handler;
        this.container = container;

        initView();
    }

    private void initView() {
        view = View.inflate(context, R.layout.view_childview_gonglue_articlelist, null);

        loadingLayout = (RelativeLayout) view.findViewById(R.id.gonglue_articlelist_loadview);
        listView = (ListView) view.findViewById(R.id.gonglue_articlelist_listview);
        // Rows open through ArticleItemHolder, which sends 314 with the article.
        listView.setOnItemClickListener(new ChannelItemClickListener(this));
    }

    /**
     * channel must be non-null. The cached articles show at once and a background refresh starts;
     * a load already running is not cancelled.
     */
    public void setChannel(ChannelInfo channel) {
        feed = new ChannelFeed(context, channel);
        adapter = new ArticleAdapter(context, feed);
        listView.setAdapter(adapter);
        new ChannelLoadTask(this).execute();
    }

    // 生成文章列表面板
    public void show() {
       container.removeAllViews();
       container.addView(view);
       view.requestFocus();
    }
}
