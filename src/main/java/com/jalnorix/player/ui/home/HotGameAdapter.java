/*
 * Adapter for a grid of HotGameInfo entries that counts a null list as empty. getView reuses a
 * recycled cell when one is passed, keeps its HotGameHolder in the view tag, and binds the holder
 * to the position. The displayOptions field is passed to every image load the holders make.
 */
package com.jalnorix.player.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalnorix.player.R;
import com.jalnorix.player.json.HotGameInfo;

import java.util.List;

public class HotGameAdapter extends BaseAdapter {
	
	private Context context;
	private LayoutInflater inflater;
	private List<HotGameInfo> items;
	
	DisplayImageOptions displayOptions;
	
	public HotGameAdapter(Context context, List<HotGameInfo> data){
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.items = data;
	}
	
	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        HotGameHolder holder = null;
		if(convertView == null){
			convertView = inflater.inflate(R.layout.activity_home_gridview_item, null);
			holder = new HotGameHolder(this, context, convertView);
			convertView.setTag(holder);
		}else{
			holder = (HotGameHolder) convertView.getTag();
		}
		holder.bind(position);
		return convertView;
	}

}
