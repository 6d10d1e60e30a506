/*
 * Opens a confirmation prompt over the BackupDialog and stores it in progressDialog. Confirming it
 * cancels the mode's task through BackupConfirmListener, while its cancel button just closes it.
 */
package com.jalnorix.player.widget;

import android.view.View;

import com.jalnorix.player.R;

class BackupStartListener implements View.OnClickListener {
	
	final BackupDialog dialog;
	
	BackupStartListener(BackupDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.progressDialog = new MyAlertDialog(dialog.context);
		dialog.progressDialog.setTitle(dialog.context.getString(R.string.warm_tip));
		// Only modes 0 and 2 set warning text; any other mode leaves the content as it is.
		if(dialog.mode == 0) {
			dialog.progressDialog.setContent(dialog.context.getString(R.string.cundang_beifeng_warn));
		} else if (dialog.mode == 2) {
			dialog.progressDialog.setContent(dialog.context.getString(R.string.cundang_upload_warn));
		}
		// Both listeners receive this object and reach the BackupDialog through its dialog field.
		dialog.progressDialog.setSureButton(dialog.context.getString(R.string.confim), new BackupConfirmListener(BackupStartListener.this));
		dialog.progressDialog.setCancelButton(dialog.context.getString(R.string.cancel), new BackupCancelListener(BackupStartListener.this));
		dialog.progressDialog.show();
	}
	
}
