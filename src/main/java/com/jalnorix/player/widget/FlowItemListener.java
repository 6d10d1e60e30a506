package com.jalnorix.player.widget;

import android.view.View;

/**
 * Told which item view became selected and at which position.
 */
public interface FlowItemListener {

	public void onItemSelected(View itemView, int position);

}
