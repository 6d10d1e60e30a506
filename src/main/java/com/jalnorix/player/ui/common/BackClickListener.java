/*
 * Click handler that sends a tap to the share editor's onBackPressed, so it acts exactly like the
 * system back key.
 */
package com.jalnorix.player.ui.common;

import android.view.View;

class BackClickListener implements android.view.View.OnClickListener {
	
	
	/*
	 *	Variables 
	 */
	final ShareEditerActivity activity;

	
	/*
	 * Constructor
	 */
	BackClickListener(ShareEditerActivity activity) {
		this.activity = activity;
	}
	

	/*
	 * Public
	 */
	@Override
	public void onClick(View v) {
		activity.onBackPressed();	
	}
	
}
