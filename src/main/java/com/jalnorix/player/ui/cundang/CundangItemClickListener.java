/*
 * Item click handler for CundangActivity's list: it takes the GameArchiveHolder stored as the
 * clicked row's tag and calls its onDetailClick.
 */
package com.jalnorix.player.ui.cundang;

import android.view.View;
import android.widget.AdapterView;

class CundangItemClickListener implements AdapterView.OnItemClickListener {
	final CundangActivity activity;
	CundangItemClickListener(CundangActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		((GameArchiveHolder)view.getTag()).onDetailClick();
	}
}
