/*
 * Share-button listener that calls confirmShare with the archive and row position captured at bind
 * time; the position is passed on to ShareHandler.
 */
package com.jalnorix.player.ui.cundang;

import android.view.View;

import com.jalnorix.player.json.GameInfo;

class ShareClickListener implements View.OnClickListener{
	final ArchiveItemHolder holder;
	final GameInfo.Archive archive;
	final int position;
	ShareClickListener(ArchiveItemHolder holder,GameInfo.Archive itemArchive,int position) {
		this.holder = holder;
		this.archive = itemArchive;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		this.holder.confirmShare(this.archive, this.position);
	}
}
