/*
 * Click handler that empties the search activity's keyword input, and does nothing when that input
 * is not set.
 */
package com.jalnorix.player.ui.common;

import android.view.View;

class ClearInputListener implements View.OnClickListener {

	final SearchActivity activity;

	ClearInputListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.keywordInput != null) {
			activity.keywordInput.setText("");
		}
	}
}
