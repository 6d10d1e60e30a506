/*
 * Item listener that also receives viewport scroll offsets and is given a ViewFlow through
 * setViewFlow.
 */
package com.jalnorix.player.widget;

public interface FlowViewListener extends FlowItemListener {
	
	public void onViewportChanged(int l, int t, int oldl, int oldt);
	
	public void setViewFlow(ViewFlow flow);
	
}
