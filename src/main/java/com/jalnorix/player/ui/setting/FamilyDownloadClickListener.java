/*
 * Opens the download URL of the FamilyInfo captured when the row was bound, passing it with the
 * holder's context to Navigator.openUrl.
 */
package com.jalnorix.player.ui.setting;

import android.view.View;

import com.jalnorix.player.json.FamilyInfo;
import com.jalnorix.player.util.Navigator;

class FamilyDownloadClickListener implements View.OnClickListener {
	final FamilyItemHolder holder;
	final FamilyInfo info;

	FamilyDownloadClickListener(FamilyItemHolder holder, FamilyInfo info) {
		this.holder = holder;
		this.info = info;
	}

	@Override
	public void onClick(View v) {
		Navigator.openUrl(holder.context, info.appURL);
	}
}
