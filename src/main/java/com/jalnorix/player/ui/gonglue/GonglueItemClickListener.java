/*
 * Row click listener for a GonglueActivity list: it takes the ChannelViewHolder stored as the
 * clicked row's tag and calls its openVideo, ignoring the position and id arguments.
 */
package com.jalnorix.player.ui.gonglue;

import android.view.View;
import android.widget.AdapterView;

class GonglueItemClickListener implements AdapterView.OnItemClickListener {
	final GonglueActivity activity;
	
	GonglueItemClickListener(GonglueActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ChannelViewHolder holder = (ChannelViewHolder) view.getTag();
		holder.openVideo();
	}
}
