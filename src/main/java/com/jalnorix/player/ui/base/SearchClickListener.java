/*
 * Opens SearchActivity from the header search button, starting it through the home activity.
 */
package com.jalnorix.player.ui.base;

import android.content.Intent;
import android.view.View;

import com.jalnorix.player.ui.common.SearchActivity;

class SearchClickListener implements View.OnClickListener {

	final HomeActivity activity;
	
	SearchClickListener(HomeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(v.getContext(), SearchActivity.class);
		activity.startActivity(i);

	}

}
