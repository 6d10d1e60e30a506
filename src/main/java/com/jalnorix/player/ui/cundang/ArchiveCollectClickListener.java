/*
 * Ties one archive to a row's collect button and passes a click to
 * GameArchiveHolder.collectWithLogin. That method asks the user to log in, or likes the archive.
 */
package com.jalnorix.player.ui.cundang;

import android.view.View;

import com.jalnorix.player.json.GameInfo;

class ArchiveCollectClickListener implements View.OnClickListener {

	final GameArchiveHolder owner;
	final GameInfo.Archive archive;
	
	ArchiveCollectClickListener(GameArchiveHolder owner, GameInfo.Archive archive) {
		this.owner = owner;
		this.archive = archive;
	}
	
	@Override
	public void onClick(View v) {
		owner.collectWithLogin(archive);
	}

}
