/*
 * Click handler that opens the search type popup by passing the activity's type button to
 * showTypePopup.
 */
package com.jalnorix.player.ui.common;

import android.view.View;

class SearchClickListener implements View.OnClickListener {

	final SearchActivity activity;

	SearchClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.showTypePopup(activity.typeButton);
	}
}
