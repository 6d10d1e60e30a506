/*
 * Click handler that closes its BackupDialog, whichever view it is attached to.
 */
package com.jalnorix.player.widget;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
	
	final BackupDialog dialog;
	
	DismissClickListener(BackupDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
	
}
