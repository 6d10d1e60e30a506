/*
 * Click handler that closes the hot-game screen by finishing the HotGameActivity it was built
 * with.
 */
package com.jalnorix.player.ui.common;

import android.view.View;

class CloseClickListener implements android.view.View.OnClickListener {


	/*
	 *	Variables 
	 */
	final HotGameActivity activity;
	
	/*
	 * Constructor
	 */
	CloseClickListener(HotGameActivity activity) {
		this.activity = activity;
	}
	

	@Override
	public void onClick(View v) {
		activity.finish();
		
	}
	
}
