/*
 * Loads the zone image of the card that becomes visible when the flow view's page changes; a null
 * list or a position past the end of hotZoneViews is ignored.
 */
package com.jalnorix.player.ui.common;

import com.jalnorix.player.widget.FlowPositionListener;

class HotGamePageListener implements FlowPositionListener{


	/*
	 *	Variables 
	 */
	final HotGameActivity activity;
	
	/*
	 * Constructor
	 */
	HotGamePageListener(HotGameActivity activity) {
		this.activity = activity;
	}
	

	@Override
	public void onPageChanged(int position) {
		if (activity.hotZoneViews != null && position < activity.hotZoneViews.size()) {
			activity.hotZoneViews.get(position).loadZoneImage();
		}
	}
}
