/*
 * Forwards a click in the first tool list to the ToolItemViewHolder kept in the row's tag by
 * calling its onActionClick.
 */
package com.jalnorix.player.ui.chajian;

import android.view.View;
import android.widget.AdapterView;

class ToolItemClickListener implements AdapterView.OnItemClickListener
{
	final ChajianActivity activity;
	
	ToolItemClickListener(ChajianActivity activity)
	{
		this.activity = activity;
	}
	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		ToolItemViewHolder holder = (ToolItemViewHolder) view.getTag();
		holder.onActionClick();
	}
}
