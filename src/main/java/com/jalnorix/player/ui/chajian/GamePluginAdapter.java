/*
 * List adapter for the plugins held by a GamePluginRepository; it inflates the shared plugin row
 * layout and lets a GamePluginViewHolder, stored as the row's tag, fill each row.
 */
package com.jalnorix.player.ui.chajian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalnorix.player.R;
import com.jalnorix.player.json.GamePluginInfo;
import com.jalnorix.player.repository.GamePluginRepository;

import java.util.ArrayList;
import java.util.List;

public class GamePluginAdapter extends BaseAdapter
{
	private Context context;
	private GamePluginRepository dataSource;
	private LayoutInflater inflater;
	private List<GamePluginInfo> plugins = new ArrayList<GamePluginInfo>();
	
	
	public GamePluginAdapter(Context context, GamePluginRepository dataSource)
	{
		this.context = context;
		this.dataSource = dataSource;
		this.inflater = LayoutInflater.from(context);
		// The list reference is taken once and never reassigned, so later data appears only if the
		// repository changes this same list object before notifyDataSetChanged is called.
		this.plugins = dataSource.getPlugins();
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
		GamePluginViewHolder viewHolder = null;
		// Recycled rows reuse the holder from their tag; only new rows inflate the layout and look
		// up their child views.
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.activity_home_view_chajian_listview_item, null);
			viewHolder = new GamePluginViewHolder(this, context, convertView);
			convertView.setTag(viewHolder);
		}
		else
		{
			viewHolder = (GamePluginViewHolder) convertView.getTag();
		}
		viewHolder.bind(position);
		
		return convertView;
	}
}
