/*
 * Click handler that starts a search by calling submitSearch on its activity.
 */
package com.jalnorix.player.ui.common;

import android.view.View;

class SearchStartListener implements View.OnClickListener {

	final SearchActivity activity;

	SearchStartListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.submitSearch();
	}
}
