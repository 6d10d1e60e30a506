/*
 * Click listener that opens the detail page of the tool that the given ToolItemViewHolder last
 * bound.
 */
package com.jalnorix.player.ui.chajian;

import android.view.View;

class ToolDetailClickListener implements View.OnClickListener {

	final ToolItemViewHolder holder;

	ToolDetailClickListener(ToolItemViewHolder holder) {
		super();
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		holder.openDetail();
	}

}
