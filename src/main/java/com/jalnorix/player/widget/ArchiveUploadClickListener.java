/*
 * Confirm-button handler on a BackupDialog that uploads the dialog's backup. After the name check
 * and a readiness check on AppContext, it hides the keyboard, copies the name and remarks into the
 * backup entry, and asks AppContext to back up the entry's package, with results going to
 * uploadResultHandler. The dialog then shows its waiting layout, with cancel and close routed to
 * dialogClickListener.
 */
package com.jalnorix.player.widget;

import android.view.View;

import com.jalnorix.player.R;
import com.jalnorix.player.ui.AppContext;

class ArchiveUploadClickListener implements View.OnClickListener {
	final BackupDialog dialog;
	
	ArchiveUploadClickListener(BackupDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		if(dialog.validateName()) return;
		// Returns only when dataLoaded and externalReady are both false; if either flag is true,
		// the upload goes ahead.
		if(!AppContext.getInstance().dataLoaded && !AppContext.getInstance().externalReady) {
			return;
		}
		// 正在恢复中
		dialog.restoring = true;
		// 隐藏键盘
		dialog.inputMethodManager.hideSoftInputFromWindow(dialog.nameEdit.getWindowToken(), 0);
		dialog.inputMethodManager.hideSoftInputFromWindow(dialog.remarksEdit.getWindowToken(), 0);
		// 获取用户输入数据
		String bkname = dialog.nameEdit.getText().toString(), describe = dialog.remarksEdit.getText().toString();
		dialog.backup.setBkname(bkname);
		dialog.backup.setDescribe(describe);
		// Only the package name is passed on; ArchiveUploadHandler later reads the named entry
		// back from the dialog when it stores the result.
		String pkname = dialog.backup.getPkname();
		AppContext.getInstance().backupPackage(pkname, dialog.uploadResultHandler);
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
