/*
 * Handles the outcome of a backup. On code 0 it raises the package's backup count shown by
 * GameBackupAdapter, stamps the dialog's entry with the returned file path and its formatted time,
 * and stores both the entry and the new count in backupTable. Codes -1, 1 and 2 only show their
 * own toast.
 */
package com.jalnorix.player.widget;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.R;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.cundang.GameBackupAdapter;
import com.jalnorix.player.util.Navigator;

class BackupResultHandler extends Handler {
	
	final BackupDialog dialog;
	
	BackupResultHandler(BackupDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch(msg.what){
		case 0:
			Navigator.showToast(dialog.context, R.string.cundang_beifeng_finishbf);
			// 备份次数+1
			Integer count = GameBackupAdapter.getInstance().backupCounts.get(dialog.backup.getPkname());
			// A package with no count yet starts at 1; otherwise the count goes up by one, so 4
			// becomes 5.
			if (count == null) count = 1; else count++;
			GameBackupAdapter.getInstance().backupCounts.put(dialog.backup.getPkname(), count);
			GameBackupAdapter.getInstance().notifyDataSetChanged();
			String path = (String)msg.obj;
			dialog.backup.setPath(path);
			dialog.backup.setCreatedate(AppContext.formatFileTime(path));
			dialog.backupTable.insertBackup(dialog.backup);
			dialog.backupTable.updateCount(dialog.backup.getPkname(), count);
			break;
		case -1:
			Navigator.showToast(dialog.context, R.string.cundang_beifeng_err_root);
			break;
		case 1:
			Navigator.showToast(dialog.context, R.string.cundang_beifeng_err);
			break;
		case 2:
			Navigator.showToast(dialog.context, R.string.cundang_beifeng_bfcancel);
			break;
		}
		// Runs for every code, so a code with no case closes the dialog without a toast.
		dialog.dismiss();
	}
}
