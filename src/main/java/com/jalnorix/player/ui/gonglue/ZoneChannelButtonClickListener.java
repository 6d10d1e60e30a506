/*
 * Button listener, attached by ZoneChannelViewHolder.bind in mode 0, that forwards each tap to
 * that holder's openArticleList.
 */
package com.jalnorix.player.ui.gonglue;

import android.view.View;

class ZoneChannelButtonClickListener implements View.OnClickListener {
	final ZoneChannelViewHolder holder;
	
	ZoneChannelButtonClickListener(ZoneChannelViewHolder holder) {
		this.holder = holder;
	}
	
	@Override
	public void onClick(View view) {
		holder.openArticleList();
	}
}
