/*
 * Holds the child views of one plugin row, fills them for a given position and, on request, opens
 * that plugin's detail page.
 */
package com.jalnorix.player.ui.chajian;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.GamePluginInfo;
import com.jalnorix.player.ui.cundang.CundangDetailActivity;
import com.jalnorix.player.util.ImageUtils;

public class GamePluginViewHolder 
{
	private TextView nameView;
	private TextView countView;
	private TextView descriptView;	
	private ImageView iconView;
	final GamePluginAdapter adapter;
	private int position;
	private Context context;
	private View itemView;
	
	public GamePluginViewHolder(GamePluginAdapter adapter, Context context, View itemView) 
	{
		this.adapter = adapter;
		this.context = context;
		this.itemView = itemView;
		nameView = (TextView) itemView.findViewById(R.id.itemName);
		countView = (TextView) itemView.findViewById(R.id.itemCount);
		descriptView = (TextView) itemView.findViewById(R.id.itemDescript);
		iconView = (ImageView) itemView.findViewById(R.id.itemIcon);
	}
	
	final void bind(int position)
	{
		// Positions at or past the adapter's count are ignored, which leaves the row's text, icon
		// and stored position as they were.
		if (position < adapter.getCount())
		{
			this.position = position;
			GamePluginInfo plugin = (GamePluginInfo) adapter.getItem(position);
			nameView.setText(plugin.name);
			descriptView.setText(plugin.tag);

			ImageUtils.displayImage(iconView, plugin.icon);
		}
	}
	
	/**
	 * Uses the position from the last bind, so it opens the plugin the row currently shows. The
	 * detail screen gets the title "插件简介", the plugin's detail_url and type 1, the same extras
	 * CenterWebViewClient sends for center plugin links.
	 */
	public void openDetail()
	{
		GamePluginInfo item = (GamePluginInfo) adapter.getItem(position);
		Intent detailIntent = new Intent(this.context,CundangDetailActivity.class);
		detailIntent.putExtra("title", "插件简介");
		detailIntent.putExtra("url", item.detail_url);
		detailIntent.putExtra("type", 1);
		this.context.startActivity(detailIntent);
	}
}
