/*
 * Confirm action for deleting a finished download. It removes the entry from the shared
 * finishedDownloads list, its database row and its file on disk. It then dismisses the dialog,
 * refreshes the adapter published as centerPage and toasts the item's name.
 */
package com.jalnorix.player.ui.center;

import android.app.Dialog;
import android.widget.Toast;

import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.widget.DialogClickListener;

class DeleteConfirmCallback implements DialogClickListener {
	final DownloadedGamesPanel owner;
	final DownloadInfo info;

	DeleteConfirmCallback(DownloadedGamesPanel owner, DownloadInfo info) {
		this.owner = owner;
		this.info = info;
	}

	@Override
	public void onClick(Dialog dialog) {
		// The URL match ignores case. Only the first match is removed, and no match simply skips
		// this step.
		for (int i = 0; i < AppContext.finishedDownloads.size(); i++) {
			if (info.getUrl().equalsIgnoreCase(
					AppContext.finishedDownloads.get(i).getUrl())) {
				AppContext.finishedDownloads.remove(i);
				break;
			}
		}
		owner.downloadStore.deleteByUrl(info.getUrl());
		FileUtils.deletePath(info.getPath());
		dialog.dismiss();
		if (AppContext.centerPage != null) {
			AppContext.centerPage.notifyDataSetChanged();
		}
		Navigator.showToastMessageWithDuration(owner.appContext, "已成功删除：" + info.getName(), Toast.LENGTH_SHORT);
	}
}
