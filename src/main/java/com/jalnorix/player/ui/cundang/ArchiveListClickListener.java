/*
 * Handles a tap on a whole list row by taking the GameArchiveHolder from the row view's tag and
 * opening that archive's detail page. The tag must be a GameArchiveHolder, or the cast fails.
 */
package com.jalnorix.player.ui.cundang;

import android.view.View;
import android.widget.AdapterView;

class ArchiveListClickListener implements AdapterView.OnItemClickListener {
	final CundangActivity activity;
	
	ArchiveListClickListener(CundangActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		GameArchiveHolder holder = (GameArchiveHolder)view.getTag();
		
		holder.onDetailClick();
	}

}
