/*
 * Click handler that closes the image viewer by finishing the ImageActivity it was built with.
 */
package com.jalnorix.player.ui.common;

import android.view.View;

class ImageCloseClickListener implements android.view.View.OnClickListener {


	/*
	 *	Variables 
	 */
	final ImageActivity activity;
	
	/*
	 * Constructor
	 */
	ImageCloseClickListener(ImageActivity activity) {
		this.activity = activity;
	}
	

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
