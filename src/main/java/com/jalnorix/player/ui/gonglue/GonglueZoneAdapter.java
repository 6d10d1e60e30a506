/*
 * Has the same two-mode structure as the channel adapter, but its only constructor sets mode 1, so
 * it lists a feed's articles in ZoneItemHolder2 rows. In that mode, getCount and getItem read
 * dataSource, and rows are inflated from the zone list-item layout. The holder reads mode and
 * dataSource directly from this adapter's package-visible fields.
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

public class GonglueZoneAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<ZoneChannelInfo> channels;
    private Context context;
    GameInfo gameInfo;
    ChannelFeed dataSource;
    int mode = 0;
	
	
	public GonglueZoneAdapter(Context context, ChannelFeed feed) {
		mode = 1;
		this.context  = context;
        this.inflater = LayoutInflater.from(context);
        this.dataSource = feed;
	}
	
	
	@Override
	public int getCount() {
	    // In mode 1 the count comes from the feed, and with no feed there are zero rows.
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
	    ZoneItemHolder2 holder = null;
        // New rows are inflated without a parent, and each stores its holder in its tag for reuse.
        if (convertView == null) {
        	if (mode == 0){
        		convertView = inflater.inflate(R.layout.activity_gonglue_gridview_item, null);
        	} else {
        		convertView = inflater.inflate(R.layout.activity_gonglue_zone_listview_item, null);
        	}
            holder = new ZoneItemHolder2(this, this.context, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ZoneItemHolder2)convertView.getTag();
        }
        holder.bind(position);
		
		return convertView;
	}

}
