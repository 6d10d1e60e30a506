/*
 * Feeds a list or grid with either a game's article channels (mode 0) or a feed's articles (mode
 * 1), and the constructor used decides the mode. Each row gets a ChannelViewHolder that reads
 * mode, gameInfo and dataSource directly from this adapter. Rows are inflated from a grid-item
 * layout in mode 0 and from a list-item layout in mode 1. Recycled views keep their holder in the
 * view tag.
 */
package com.jalnorix.player.ui.gonglue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalnorix.player.R;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.json.ZoneChannelInfo;
import com.jalnorix.player.repository.ChannelFeed;

import java.util.List;

public class GonglueChannelAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<ZoneChannelInfo> channels;
    private Context context;
    GameInfo gameInfo;
    ChannelFeed dataSource;
    int mode = 0;
	
	public GonglueChannelAdapter(Context context, GameInfo info) {
        this.context  = context;
        this.inflater = LayoutInflater.from(context);
        this.setGameInfo(info);
	}
	
	public GonglueChannelAdapter(Context context, ChannelFeed feed) {
		mode = 1;
		this.context  = context;
        this.inflater = LayoutInflater.from(context);
        this.dataSource = feed;
	}
	
	public void setGameInfo(GameInfo info) {
		gameInfo = info;
        // subList returns a live view of articles from index 1 on, so articles must hold at least
        // one entry; an empty list makes subList throw. A null info keeps the previous channel
        // list.
        if (null != gameInfo) {
        	// the first article channel is not listed
        	this.channels = gameInfo.articles.subList(1, gameInfo.articles.size());
        }
	}
	
	@Override
	public int getCount() {
	    // Count and item both follow the mode, and a missing source counts as zero rows.
	    if (mode == 0) return channels == null ? 0 : channels.size();
		return dataSource == null ? 0 : dataSource.getArticleCount();
	}

	@Override
	public Object getItem(int position) {
		if (mode == 0) return channels == null ? null : channels.get(position);
		return dataSource == null ? null : dataSource.getArticle(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	    ChannelViewHolder holder = null;
        // A recycled row carries its holder in the tag, so views are looked up only once per
        // inflated row.
        if (convertView == null) {
        	if (mode == 0){
        		convertView = inflater.inflate(R.layout.activity_gonglue_gridview_item, null);
        	} else {
        		convertView = inflater.inflate(R.layout.activity_gonglue_listview_item, null);
        	}
            holder = new ChannelViewHolder(this, this.context, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChannelViewHolder)convertView.getTag();
        }
        holder.bind(position);
		
		return convertView;
	}

}
