/*
 * Row click listener for a GonglueZoneActivity list: the clicked row's tag must hold a
 * ZoneItemHolder2, whose openVideo then handles the tap; position and id are unused.
 */
package com.jalnorix.player.ui.gonglue;

import android.view.View;
import android.widget.AdapterView;

class ZoneArticleItemClickListener implements AdapterView.OnItemClickListener {
	final GonglueZoneActivity activity;
	
	ZoneArticleItemClickListener(GonglueZoneActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ZoneItemHolder2 holder = (ZoneItemHolder2) view.getTag();
		holder.openVideo();
	}
}
