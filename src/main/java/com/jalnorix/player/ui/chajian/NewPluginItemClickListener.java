/*
 * Opens a new-plugin row's detail page through its holder, then logs a chajian_detail analytics
 * event carrying the plugin's name.
 */
package com.jalnorix.player.ui.chajian;

import android.view.View;
import android.widget.AdapterView;

import com.jalnorix.player.json.GamePluginInfo;
import com.jalnorix.player.util.AnalyticsHelper;

import java.util.HashMap;

class NewPluginItemClickListener implements AdapterView.OnItemClickListener
{
	final NewPluginView pluginView;
	
	NewPluginItemClickListener(NewPluginView pluginView)
	{
		this.pluginView = pluginView;
	}
	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		GamePluginViewHolder holder = (GamePluginViewHolder) view.getTag();
		holder.openDetail();
		
		HashMap<String, String> params = new HashMap<String, String>();
		// The name is read from the item one before the clicked position, e.g. a click at position
		// 3 logs adapter item 2, while the holder opens the item it last bound.
		params.put("name", ((GamePluginInfo) pluginView.adapter.getItem(position - 1)).name);
		AnalyticsHelper.logEventWithParams(pluginView.context, "chajian_detail", params);
	}
}
