package com.jalnorix.player.ui.cundang;

import android.app.Dialog;
import android.view.View;

import com.jalnorix.player.widget.DialogClickListener;

/**
 * Continue on the upload's network prompt: closes it, sets ready and runs the upload tap again.
 */
class DismissDialogListener implements DialogClickListener {
	final BackupClickListener2 owner;
	final View view;
	
	DismissDialogListener(BackupClickListener2 owner, View view) {
		this.owner = owner;
		this.view = view;
	}
	
	@Override
	public void onClick(Dialog dialog) {
		dialog.dismiss();
		owner.adapter.ready = true;
		owner.onClick(view);
	}

}
