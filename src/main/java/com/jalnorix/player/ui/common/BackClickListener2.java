/*
 * Click handler that finishes the given SearchActivity when the attached view is tapped.
 */
package com.jalnorix.player.ui.common;

import android.view.View;

class BackClickListener2 implements View.OnClickListener {
	final SearchActivity activity;
	
	BackClickListener2(SearchActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View v) {
		activity.finish();
	}
}
