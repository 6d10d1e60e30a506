/*
 * Dialog button handler for BackupClickListener2: it closes the dialog, then opens
 * CenterLoginActivity using the owning backup adapter's context.
 */
package com.jalnorix.player.ui.cundang;

import android.app.Dialog;
import android.content.Intent;

import com.jalnorix.player.ui.center.CenterLoginActivity;
import com.jalnorix.player.widget.DialogClickListener;

class LoginRedirectListener implements DialogClickListener {
	final BackupClickListener2 owner;
	
	LoginRedirectListener(BackupClickListener2 owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(Dialog dialog) {
		dialog.dismiss();
		owner.adapter.context.startActivity(new Intent(owner.adapter.context, CenterLoginActivity.class));
	}

}
