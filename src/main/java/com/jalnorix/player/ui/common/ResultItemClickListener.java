/*
 * Opens the tapped search result through the activity's result adapter.
 */
package com.jalnorix.player.ui.common;

import android.view.View;
import android.widget.AdapterView;

class ResultItemClickListener implements AdapterView.OnItemClickListener {
	final SearchActivity activity;
	
	ResultItemClickListener(SearchActivity activity){
		this.activity = activity;
	}
	
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Subtracts one from the list position, so position 1 opens adapter item 0 and position 3
		// opens item 2.
		activity.resultAdapter.openItem(position - 1);
	}
}
