/*
 * Binds one row of the zone adapter and handles actions on it. In mode 0 it shows a channel title
 * on a button and can open that channel's article list. In mode 1 it shows an article's title and
 * the date part of its post time. openVideo plays an article's video URL if it has one; otherwise
 * it hands the feed to the shared app context and opens the article page at this row's position.
 * The adapter's mode at construction time decides which views exist.
 */
package com.jalnorix.player.ui.gonglue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.ArticleInfo;
import com.jalnorix.player.json.ZoneChannelInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.util.StringUtils;

public class ZoneItemHolder2 {
    final GonglueZoneAdapter adapter;
    private View view;
    private Context context;

    private int position;
    private ZoneChannelInfo channel;
    private TextView titleView;
    private TextView timeView;
    private Button button;
    
    public ZoneItemHolder2(GonglueZoneAdapter adapter, Context context, View view) {
        this.adapter = adapter;
        this.context = context;
        this.view = view;

        if (adapter.mode == 0) {
        	button = (Button) view.findViewById(R.id.itemButton);
        } else {
        	titleView = (TextView) view.findViewById(R.id.itemTitle);
        	timeView = (TextView) view.findViewById(R.id.itemTime);
        }
    }

    final void bind(int position) {
        // Out-of-range positions leave the row as it was last bound.
        if (position >= adapter.getCount()) {
            return;
        }
        
        // Stored for the open actions, which run later when the row is clicked.
        this.position = position;
        
        if (adapter.mode == 0) {
        	channel = (ZoneChannelInfo) adapter.getItem(position);
        	button.setText(channel.title);
            button.setOnClickListener(new DialogOkListener(this));
        }
        else {
        	ArticleInfo feed = adapter.dataSource.getArticle(position);
        	titleView.setText(feed.title);
        	// show only the date part of the post time; a time without a space is shown whole
        	timeView.setText(feed.posttime.indexOf(" ") < 0 ? feed.posttime : feed.posttime.substring(0, feed.posttime.indexOf(" ")));
        }
    }
    
    public void openChannel() {
        Intent intent = new Intent(context, ArticleListActivity.class);
        // Game id 7 and position 2 give channel id 7003.
        intent.putExtra("channel_id", adapter.gameInfo.id * 1000 + position + 1);
        intent.putExtra("channel_name", channel.title);
        intent.putExtra("channel_url", channel.url);
        context.startActivity(intent);
    }
    
    public void openVideo() {
    	// Reads the article at the position stored by the last bind, so bind must have run first.
    	ArticleInfo feed = adapter.dataSource.getArticle(position);
    	// articles without a video url open in the article page
    	if (StringUtils.isEmpty(feed.videourl)) {
    		AppContext.getInstance().downloadManager = adapter.dataSource;
    		Intent activity = new Intent(context, ArticleActivity.class);
    		activity.putExtra("position", position);
    		context.startActivity(activity);
    	} else {
    		Navigator.openVideo(context, feed.videourl);
    	}
    }
}
