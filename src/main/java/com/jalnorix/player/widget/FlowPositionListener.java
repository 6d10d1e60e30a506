/*
 * Callback that receives the position of a newly shown page.
 */
package com.jalnorix.player.widget;

public interface FlowPositionListener {

	public void onPageChanged(int position);

}
