/*
 * Opens the tapped zone through its HotZoneViewHolder tag, then logs a "gonglue_recommend" event
 * with the zone's name. This is the same event name the hot article list logs, and here the grid
 * position indexes the adapter directly.
 */
package com.jalnorix.player.ui.gonglue;

import android.view.View;
import android.widget.AdapterView;

import com.jalnorix.player.json.HotZoneInfo;
import com.jalnorix.player.util.AnalyticsHelper;

import java.util.HashMap;

class ZoneItemClickListener implements AdapterView.OnItemClickListener {
	final GonglueZonePage page;
	ZoneItemClickListener(GonglueZonePage page) { this.page = page; }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		HotZoneViewHolder holder = (HotZoneViewHolder) view.getTag();
		holder.openDetail();
		
		//Log Event for analysis.
		HashMap<String, String> values = new HashMap<String, String>();
		values.put("name", ((HotZoneInfo)page.gridAdapter.getItem(position)).name);
		AnalyticsHelper.logEventWithParams(page.context, "gonglue_recommend", values);
	}

}
