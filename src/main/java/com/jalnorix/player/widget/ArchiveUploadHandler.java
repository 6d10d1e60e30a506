/*
 * Handles the result of an upload started by ArchiveUploadClickListener. On code 0 it records the
 * returned archive id on the dialog's backup, saves that entry to backupTable by its path, and
 * forwards it to the optional callback. Code 2 and all other codes only show a toast, and the
 * dialog is dismissed in every case.
 */
package com.jalnorix.player.widget;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.R;
import com.jalnorix.player.util.Navigator;

class ArchiveUploadHandler extends Handler {
	
	final BackupDialog dialog;
	
	ArchiveUploadHandler(BackupDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			// A success without an archive object still updates the table, and the entry keeps
			// whatever internetid it already had.
			if (msg.obj != null) {
				com.jalnorix.player.json.GameInfo.Archive entity = (com.jalnorix.player.json.GameInfo.Archive)msg.obj;
				dialog.backup.setInternetid(entity.id);
			}
			dialog.backupTable.updateByPath(dialog.backup.getPath(), dialog.backup);
			if(dialog.callback != null) {
				// The forwarded message leaves what at its default of 0 and carries the updated
				// entry in obj.
				Message m = new Message();
				m.obj = dialog.backup;
				dialog.callback.sendMessage(m);
			}
			Navigator.showToast(dialog.context, R.string.cundang_upload_succ);
		} else if (msg.what == 2) {
			Navigator.showToast(dialog.context, R.string.cundang_huifu_cancel);
		} else {
			Navigator.showToast(dialog.context, R.string.cundang_upload_err);
		}
		dialog.dismiss();
	}
	
}
