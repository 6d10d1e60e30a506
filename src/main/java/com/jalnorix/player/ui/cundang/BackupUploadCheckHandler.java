/*
 * Finishes the check of whether a backup already exists online. The message carries the matching
 * network archive, and a positive id means it already exists, so only a toast is shown. Otherwise
 * a BackupDialog opens with argument 2 and the adapter's handler. The waiting dialog is closed in
 * both cases.
 */
package com.jalnorix.player.ui.cundang;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.R;
import com.jalnorix.player.json.Backups;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.util.LogUtils;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.widget.BackupDialog;
import com.jalnorix.player.widget.MyAlertDialog;

class BackupUploadCheckHandler extends Handler {

	final BackupClickListener2 owner;
	final Backups backups;
	final MyAlertDialog dialog;
	
	BackupUploadCheckHandler(BackupClickListener2 owner, Backups backups, MyAlertDialog dlg) {
		this.owner = owner;
		this.backups = backups;
		this.dialog = dlg;
	}
	
	@Override
	public void handleMessage(Message msg) {
		GameInfo.Archive archive = (GameInfo.Archive)msg.obj;
		LogUtils.logDebug("网络存档备份id：" + archive.id);
		if(archive.id>0)
			Navigator.showToast(owner.adapter.context, R.string.cundang_upload_exist_internet);
		else
			new BackupDialog(owner.adapter.context, backups, 2, owner.adapter.handler).show();
		
		dialog.dismiss();
	}

}
