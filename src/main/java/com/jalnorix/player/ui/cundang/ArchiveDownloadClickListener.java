package com.jalnorix.player.ui.cundang;

import android.view.View;

import com.jalnorix.player.json.GameInfo;

/**
 * Runs GameArchiveHolder.useOrDownload for the archive captured when the row was bound. Any
 * exception from the install, process or restore steps is printed and swallowed inside the click.
 */
class ArchiveDownloadClickListener implements View.OnClickListener {

	final GameArchiveHolder owner;
	final GameInfo.Archive archive;
	
	ArchiveDownloadClickListener(GameArchiveHolder owner, GameInfo.Archive archive) {
		this.owner = owner;
		this.archive = archive;
	}
	
	@Override
	public void onClick(View v) {
		try {
			owner.useOrDownload(archive);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
