/*
 * Confirm-button handler on a BackupDialog. It checks the entered name, writes the name and
 * remarks into the dialog's backup entry, and starts a restore task for that entry that reports to
 * the dialog's progressHandler. It then swaps the form for the waiting layout and routes cancel
 * and close to dialogClickListener.
 */
package com.jalnorix.player.widget;

import android.view.View;

import com.jalnorix.player.R;
import com.jalnorix.player.ui.AppContext;

class ArchiveSaveClickListener implements View.OnClickListener {
	final BackupDialog dialog;
	
	ArchiveSaveClickListener(BackupDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		// A true result from validateName leaves the dialog as it is, and nothing is started.
		if(dialog.validateName()) return;
		// 正在恢复中
		dialog.restoring = true;
		// 获取用户输入数据
		String bkname = dialog.nameEdit.getText().toString(), describe = dialog.remarksEdit.getText().toString();
		// The entry is filled in before the task starts, so the task receives the user's name and
		// remarks.
		dialog.backup.setBkname(bkname);
		dialog.backup.setDescribe(describe);
		// 下载存档处理
		AppContext.getInstance().startRestoreTask(dialog.backup, dialog.progressHandler);
		// 切换显示状态
		dialog.infoLayout.setVisibility(View.GONE);
		dialog.waitLayout.setVisibility(View.VISIBLE);
		dialog.confirmButton.setVisibility(View.GONE);
		// 设置取消点击处理
		dialog.cancelButton.setOnClickListener(dialog.dialogClickListener);
		dialog.closeView.setOnClickListener(dialog.dialogClickListener);
		dialog.titleView.setText(dialog.context.getString(R.string.warm_tip));
	}
	
}
