/*
 * Sends a click on a not-yet-downloaded archive's button to GameArchiveHolder.openDetail, which
 * opens the row's detail page.
 */
package com.jalnorix.player.ui.cundang;

import android.view.View;

class ArchiveDetailClickListener implements View.OnClickListener {

	final GameArchiveHolder owner;
	
	ArchiveDetailClickListener(GameArchiveHolder owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.openDetail();
	}

}
