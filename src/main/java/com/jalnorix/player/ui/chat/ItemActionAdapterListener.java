/*
 * Keeps the activity's current page in step when the flow widget reports a page change, such as
 * after a swipe.
 */
package com.jalnorix.player.ui.chat;

import com.jalnorix.player.widget.FlowPositionListener;

class ItemActionAdapterListener implements FlowPositionListener {
	final ChatroomActivity activity;
	
	ItemActionAdapterListener(ChatroomActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPageChanged(int page) {
		activity.setCurrentPage(page);
	}
}
