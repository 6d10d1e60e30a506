/*
 * Click handler for the buttons in the search type popup. It sets the activity's searchType from
 * the clicked button, dismisses the popup when it can, and refreshes the type icon.
 */
package com.jalnorix.player.ui.common;

import android.view.View;

import com.jalnorix.player.R;

class SearchTypeListener implements View.OnClickListener {
	final SearchActivity activity;

	SearchTypeListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		// Buttons 1 to 3 map to types 2 to 4 and button 4 maps to type 1. Buttons 5 to 8 keep
		// their own number, and any other id leaves searchType unchanged.
		if (id == R.id.iv_search_type_btn_1) {
			activity.searchType = 2;
		} else if (id == R.id.iv_search_type_btn_2) {
			activity.searchType = 3;
		} else if (id == R.id.iv_search_type_btn_3) {
			activity.searchType = 4;
		} else if (id == R.id.iv_search_type_btn_4) {
			activity.searchType = 1;
		} else if (id == R.id.iv_search_type_btn_5) {
			activity.searchType = 5;
		} else if (id == R.id.iv_search_type_btn_6) {
			activity.searchType = 6;
		} else if (id == R.id.iv_search_type_btn_7) {
			activity.searchType = 7;
		} else if (id == R.id.iv_search_type_btn_8) {
			activity.searchType = 8;
		}

		if (activity != null && !activity.isFinishing()
				&& activity.typePopup != null) {
			activity.typePopup.dismiss();
		}

		// This runs after searchType is set, so the icon shows the new choice.
		activity.updateTypeIcon();
	}
}
