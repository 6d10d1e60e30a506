/*
 * Forwards a click on a row's action button to that row's AppArchiveHolder, which opens the
 * archive's detail page.
 */
package com.jalnorix.player.ui.cundang;

import android.view.View;

class AppArchiveDetailClickListener implements View.OnClickListener {

	final AppArchiveHolder holder;
	
	AppArchiveDetailClickListener(AppArchiveHolder holder) {
		this.holder = holder;
	}
	
	@Override
	public void onClick(View v) {
		holder.openDetail();
	}

}
