/*
 * Confirms the share editor. It puts the edited text and the image value into the intent that
 * started the activity, returns that intent as an OK result and finishes. By then shareImage may
 * be the cached value that ShareImageLoadTask set.
 */
package com.jalnorix.player.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class ShareConfirmClickListener implements android.view.View.OnClickListener {
	
	
	/*
	 *	Variables 
	 */
	final ShareEditerActivity activity;
	
	/*
	 * Constructor
	 */
	ShareConfirmClickListener(ShareEditerActivity activity) {
		this.activity = activity;
	}
	

	/*
	 * Public
	 */
	@Override
	public void onClick(View v) {
		Intent output = activity.getIntent();
		output.putExtra("share_content", activity.contentEdit.getText().toString());
		output.putExtra("share_image", activity.shareImage);
		activity.setResult(Activity.RESULT_OK, output);
		activity.finish();
	}

	
}
