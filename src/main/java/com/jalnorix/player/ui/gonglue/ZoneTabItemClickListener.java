/*
 * Passes a tap to the ZoneChannelViewHolder set as the tapped view's tag, which opens either an
 * article or a video; the listener acts only through that holder.
 */
package com.jalnorix.player.ui.gonglue;

import android.view.View;
import android.widget.AdapterView;

class ZoneTabItemClickListener implements AdapterView.OnItemClickListener {
    final GonglueZoneActivity activity;
    ZoneTabItemClickListener(GonglueZoneActivity activity) { this.activity = activity; }
    
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ZoneChannelViewHolder holder = (ZoneChannelViewHolder) view.getTag();
		holder.openArticleOrVideo();
	}

}
