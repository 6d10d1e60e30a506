/*
 * Jumps to the page stored in a clicked indicator's tag, updating the activity's page and then
 * scrolling the panel.
 */
package com.jalnorix.player.ui.chat;

import android.view.View;

class TagClickListener implements View.OnClickListener {
	final ChatroomActivity activity;
	
	TagClickListener(ChatroomActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View v) {
		// The tag must be an Integer. A missing tag fails when it is unboxed.
		int page = (Integer) v.getTag();
		activity.setCurrentPage(page);
		// 显示指定的面板
		activity.faceScroll.snapToScreen(page);
	}
}
