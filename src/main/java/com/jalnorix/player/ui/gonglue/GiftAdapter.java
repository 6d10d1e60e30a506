/*
 * Lists the gifts of a game, taken from the activities field of the AppInfo's game info. Each row
 * is inflated once, tagged with a GiftItemHolder and rebound to its position on reuse.
 */
package com.jalnorix.player.ui.gonglue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalnorix.player.R;
import com.jalnorix.player.json.AppInfo;
import com.jalnorix.player.json.GameInfo;

import java.util.ArrayList;
import java.util.List;

public class GiftAdapter extends BaseAdapter {
	private Context context = null;
    private LayoutInflater inflater;
    /**
     * Starts empty, so a null AppInfo still gives zero rows. setData may replace it with the
     * game's list, which can itself be null, hence the null checks below.
     */
    List<GameInfo.Gift> gifts = new ArrayList<GameInfo.Gift>();
    
    public GiftAdapter(Context context, AppInfo gameInfo) {
    	this.context = context;
    	inflater = LayoutInflater.from(context);
    	
    	this.setData(gameInfo);
    }
    
    public void setData(AppInfo gameInfo) {
    	// Without game info, the current list is kept rather than cleared.
    	if(gameInfo != null && gameInfo.getGameInfo() != null)
    		gifts = gameInfo.getGameInfo().activities;
    }

	@Override
	public int getCount() {
		return gifts==null ? 0 : gifts.size();
	}

	@Override
	public Object getItem(int position) {
		return gifts==null ? null : gifts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return gifts==null ? 0 : position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GiftItemHolder holder;
        if (convertView == null){
            convertView = inflater.inflate(R.layout.view_childview_libao_listview_item, null);
            holder = new GiftItemHolder(this, context, convertView);
            convertView.setTag(holder);
        } else {
            holder = (GiftItemHolder)convertView.getTag();
        }
        
        holder.bind(position);
        return convertView;
	}
}
