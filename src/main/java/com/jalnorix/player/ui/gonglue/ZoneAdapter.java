/*
 * Lists the zone entries of a game, taken from the articles field of the AppInfo's game info. Rows
 * are inflated once, tagged with a ZoneItemHolder and rebound on reuse.
 */
package com.jalnorix.player.ui.gonglue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalnorix.player.R;
import com.jalnorix.player.json.AppInfo;
import com.jalnorix.player.json.ZoneChannelInfo;

import java.util.ArrayList;
import java.util.List;

public class ZoneAdapter extends BaseAdapter {
	private Context context = null;
    private LayoutInflater inflater;
    /**
     * Starts as an empty list, so the adapter reports zero rows until setData finds game info. The
     * null checks cover game info whose articles field is null.
     */
    List<ZoneChannelInfo> articles = new ArrayList<ZoneChannelInfo>();
    
    public ZoneAdapter(Context context, AppInfo gameInfo) {
    	this.context = context;
    	inflater = LayoutInflater.from(context);
    	
    	this.setData(gameInfo);
    }
    
    public void setData(AppInfo gameInfo) {
    	// A null AppInfo or missing game info leaves the current list as it is. The adapter is not
    	// notified here, so a caller that changes data must redraw the list itself.
    	if(gameInfo != null && gameInfo.getGameInfo() != null)
    		articles = gameInfo.getGameInfo().articles;
    }

	@Override
	public int getCount() {
		return articles==null ? 0 : articles.size();
	}

	@Override
	public Object getItem(int position) {
		return articles==null ? null : articles.get(position);
	}

	@Override
	public long getItemId(int position) {
		return articles==null ? 0 : position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ZoneItemHolder holder;
        if (convertView == null){
            convertView = inflater.inflate(R.layout.view_childview_gonglue_listview_item, null);
            holder = new ZoneItemHolder(this, context, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ZoneItemHolder)convertView.getTag();
        }
        
        holder.bind(position);
        return convertView;
	}
}
