/*
 * Takes the tapped position's text from the activity's hotTagAdapter; nothing happens when that
 * adapter is null.
 */
package com.jalnorix.player.ui.common;

import android.view.View;
import android.widget.AdapterView;

//fills the keyword input with the clicked tag and searches for it
class SearchSuggestClickListener implements AdapterView.OnItemClickListener {


	/*
	 *	Variables 
	 */
	final SearchActivity activity;
	
	/*
	 * Constructor
	 */
	SearchSuggestClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	
	/*
	 * Override
	 */
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1,	int position, long id) {
		if (activity.hotTagAdapter != null) {
			if (activity.keywordInput != null) {
				activity.keywordInput.setText((String) activity.hotTagAdapter.getItem(position));
				// Puts the cursor after the inserted tag, e.g. a 4-character tag gives selection
				// 4.
				activity.keywordInput.setSelection(((String) activity.hotTagAdapter.getItem(position)).length()); 
			}
			// The search runs even when keywordInput is null.
			activity.search((String) activity.hotTagAdapter.getItem(position));
		}
	}
}
