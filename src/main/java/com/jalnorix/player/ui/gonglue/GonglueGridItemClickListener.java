/*
 * Handles a grid item tap by taking the ZoneItemHolder2 that the tapped view carries as its tag
 * and calling openVideo on it, so that tag must be set when the item view is built.
 */
package com.jalnorix.player.ui.gonglue;

import android.view.View;
import android.widget.AdapterView;

class GonglueGridItemClickListener implements AdapterView.OnItemClickListener {
    final GonglueZoneActivity activity;
    GonglueGridItemClickListener(GonglueZoneActivity activity) { this.activity = activity; }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ZoneItemHolder2 holder = (ZoneItemHolder2) view.getTag();
		holder.openVideo();
	}

}
