/*
 * Holds the views of one row of the channel adapter and fills them for a given position. In mode 0
 * the row is a button that shows a channel title and, when clicked, opens that channel's article
 * list. In mode 1 the row is a text line that shows an article title from the adapter's feed. The
 * adapter's mode decides which views the constructor looks up, so a holder only works with rows
 * inflated for that same mode.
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

public class ChannelViewHolder {
    final GonglueChannelAdapter adapter;
    private View view;
    private Context context;

    private int position;
    private ZoneChannelInfo channel;
    private TextView titleView;
    private Button button;
    
    public ChannelViewHolder(GonglueChannelAdapter adapter, Context context, View view) {
        this.adapter = adapter;
        this.context = context;
        this.view = view;

        // Only the views for the adapter's mode are looked up; the other view field stays null.
        if (adapter.mode == 0) {
        	button = (Button) view.findViewById(R.id.itemButton);
        } else {
        	titleView = (TextView) view.findViewById(R.id.itemTitle);
        }
    }

    final void bind(int position) {
        // Positions past the end are ignored, and the recycled row keeps showing its old content.
        if (position >= adapter.getCount()) {
            return;
        }
        
        this.position = position;
        
        if (adapter.mode == 0) {
        	channel = (ZoneChannelInfo) adapter.getItem(position);
        	button.setText(channel.title);
            button.setOnClickListener(new ChannelClickListener(this));
        }
        else {
        	ArticleInfo feed = adapter.dataSource.getArticle(position);
        	titleView.setText(feed.title);
        }
    }
    
    public void openChannel() {
        Intent intent = new Intent(context, ArticleListActivity.class);
        // The id combines game and position: game id 7 and position 2 give 7003. Ids stay distinct
        // within a game only while positions stay below 999.
        intent.putExtra("channel_id", adapter.gameInfo.id * 1000 + position + 1);
        intent.putExtra("channel_name", channel.title);
        intent.putExtra("channel_url", channel.url);
        context.startActivity(intent);
    }
    
    public void openVideo() {
    	ArticleInfo feed = adapter.dataSource.getArticle(position);
    	// articles without a video url open in the article page
    	if (StringUtils.isEmpty(feed.videourl)) {
    		// The feed is put on the shared app context because the article page receives only a
    		// position through its intent.
    		AppContext.getInstance().downloadManager = adapter.dataSource;
    		Intent activity = new Intent(context, ArticleActivity.class);
    		activity.putExtra("position", position);
    		context.startActivity(activity);
    	} else {
    		Navigator.openVideo(context, feed.videourl);
    	}
    }
}
