/*
 * Row click listener that reads the ZoneChannelViewHolder from the clicked row's tag and calls its
 * openArticleOrVideo; the position and id arguments are ignored.
 */
package com.jalnorix.player.ui.gonglue;

import android.view.View;
import android.widget.AdapterView;

class ZoneChannelRowClickListener implements AdapterView.OnItemClickListener {
	final GonglueZoneActivity activity;
	
	ZoneChannelRowClickListener(GonglueZoneActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ZoneChannelViewHolder holder = (ZoneChannelViewHolder) view.getTag();
		holder.openArticleOrVideo();
	}
}
