/*
 * Click listener tied to the Tool captured when the row was bound. It asks the holder to launch or
 * download that tool and prints exceptions instead of throwing them.
 */
package com.jalnorix.player.ui.chajian;

import android.view.View;

import com.jalnorix.player.json.Tool;

class ToolItemClickListener3 implements View.OnClickListener {
	
	final ToolItemViewHolder holder;
	final Tool tool;
	
	ToolItemClickListener3(ToolItemViewHolder holder, Tool tool) {
		super();
		this.holder = holder;
		this.tool = tool;
	}

	@Override
	public void onClick(View v) {
		try {
			holder.launchOrInstall(tool);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
