/*
 * "Continue" handler of the version-mismatch prompt. After closing the dialog, it restores the
 * captured archive through AppContext.restoreArchiveFiles with the package name, the folder name
 * derived from the URL and the stored propsname. This is the same call useOrDownload makes
 * directly for lists other than type 1.
 */
package com.jalnorix.player.ui.cundang;

import android.app.Dialog;

import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.widget.DialogClickListener;

class OverwriteConfirmListener implements DialogClickListener {

	final GameArchiveHolder owner;
	final GameInfo.Archive archive;
	
	OverwriteConfirmListener(GameArchiveHolder owner, GameInfo.Archive archive) {
		this.owner = owner;
		this.archive = archive;
	}
	
	@Override
	public void onClick(Dialog dialog) {
		dialog.dismiss();
		AppContext.getInstance().restoreArchiveFiles(archive.pkgname, FileUtils.getFileNameWithoutExtension(archive.url), archive.propsname);
	}

}
