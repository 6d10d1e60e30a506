/*
 * Gives a tap in this view to the ZoneChannelViewHolder found in the tapped view's tag, which
 * decides whether an article or a video opens.
 */
package com.jalnorix.player.ui.gonglue;

import android.view.View;
import android.widget.AdapterView;

class ZoneViewItemClickListener implements AdapterView.OnItemClickListener {
    final GonglueZoneActivity activity;
    ZoneViewItemClickListener(GonglueZoneActivity activity) { this.activity = activity; }
    
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ZoneChannelViewHolder holder = (ZoneChannelViewHolder) view.getTag();
		holder.openArticleOrVideo();
	}

}
