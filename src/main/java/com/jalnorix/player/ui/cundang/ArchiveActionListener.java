/*
 * Routes a click on an archive row's action button to the holder's handleAction, for the archive
 * captured when the row was bound.
 */
package com.jalnorix.player.ui.cundang;

import android.view.View;

import com.jalnorix.player.json.GameInfo;

class ArchiveActionListener implements View.OnClickListener{
	final ArchiveItemHolder holder;
	final GameInfo.Archive	archive;
	
	ArchiveActionListener(ArchiveItemHolder holder,GameInfo.Archive itemArchive) {
		this.holder = holder;
		this.archive = itemArchive;
	}

	@Override
	public void onClick(View v) {
		try {
			this.holder.handleAction(this.archive); 
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
