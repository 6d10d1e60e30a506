/*
 * Applies the flow's stored selectedPosition after layout, first unregistering flow.layoutListener
 * so later layout passes do not select it again.
 */
package com.jalnorix.player.widget;

import android.view.ViewTreeObserver;

class FlowLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	
	final ViewFlow flow;
	
	FlowLayoutListener(ViewFlow flow){
		this.flow = flow;
	}
	
	@Override
	public void onGlobalLayout() {
		flow.getViewTreeObserver().removeGlobalOnLayoutListener(flow.layoutListener);
		flow.setSelection(flow.selectedPosition);
	}
	
}
