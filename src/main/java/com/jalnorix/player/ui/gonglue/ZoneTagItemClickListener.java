/*
 * Opens the video for a tapped tag item through the ZoneItemHolder2 kept as that item view's tag;
 * position and id play no part.
 */
package com.jalnorix.player.ui.gonglue;

import android.view.View;
import android.widget.AdapterView;

class ZoneTagItemClickListener implements AdapterView.OnItemClickListener {
    final GonglueZoneActivity activity;
    ZoneTagItemClickListener(GonglueZoneActivity activity) { this.activity = activity; }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ZoneItemHolder2 holder = (ZoneItemHolder2) view.getTag();
		holder.openVideo();
	}

}
