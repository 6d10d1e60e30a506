/*
 * Adapter over a list of HotPluginInfo supplied by the caller; it inflates the shared plugin row
 * layout and lets a HotPluginViewHolder, kept in each row's tag, fill the row.
 */
package com.jalnorix.player.ui.chajian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalnorix.player.R;
import com.jalnorix.player.json.HotPluginInfo;

import java.util.List;

public class HotPluginAdapter extends BaseAdapter
{
	private Context context;
	private LayoutInflater inflater;
	private List<HotPluginInfo> plugins;
	
	
	public HotPluginAdapter(Context context, List<HotPluginInfo> plugins)
	{
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		setPlugins(plugins);
	}
	
	/**
	 * Only swaps the reference; the caller must call notifyDataSetChanged for the list to redraw.
	 * A null list counts as zero rows.
	 */
	public void setPlugins(List<HotPluginInfo> plugins)
	{
		this.plugins = plugins;
	}
	
	@Override
	public int getCount()
	{
		return plugins == null ? 0 : plugins.size();
	}
	
	@Override
	public Object getItem(int position)
	{
		return plugins == null ? null : plugins.get(position);
	}
	
	@Override
	public long getItemId(int position)
	{
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		HotPluginViewHolder viewHolder = null;
		// New rows inflate the layout and cache a holder, recycled rows reuse theirs, and bind
		// refreshes the content in both cases.
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.activity_home_view_chajian_listview_item, null);
			viewHolder = new HotPluginViewHolder(this, context, convertView);
			convertView.setTag(viewHolder);
		}
		else
		{
			viewHolder = (HotPluginViewHolder) convertView.getTag();
		}
		viewHolder.bind(position);
		
		return convertView;
	}
}
