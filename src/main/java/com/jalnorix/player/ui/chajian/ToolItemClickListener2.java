/*
 * Click listener for a ToolViewHolder button. It reads holder.tool at click time and prints any
 * exception.
 */
package com.jalnorix.player.ui.chajian;

import android.view.View;

class ToolItemClickListener2 implements View.OnClickListener {

	final ToolViewHolder holder;

	ToolItemClickListener2(ToolViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		try {
			holder.downloadOrLaunch(holder.tool);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
