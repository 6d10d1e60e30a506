/*
 * On an adapter change, finds the adapter item equal to the view at childIndex, stores its index
 * as selectedPosition, and relays out the flow; invalidation is ignored.
 */
package com.jalnorix.player.widget;

import android.database.DataSetObserver;
import android.view.View;

class FlowDataObserver extends DataSetObserver {

	final ViewFlow flow;

	FlowDataObserver(ViewFlow flow) {
		this.flow = flow;
	}

	@Override
	public void onChanged() {
		View v = flow.getChildAt(flow.childIndex);
		if (v != null) {
			for (int index = 0; index < flow.adapter.getCount(); index++) {
				// If no item matches, selectedPosition keeps its previous value.
				if (v.equals(flow.adapter.getItem(index))) {
					flow.selectedPosition = index;
					break;
				}
			}
		}
		flow.relayout();
	}

	@Override
	public void onInvalidated() {
	}

}
