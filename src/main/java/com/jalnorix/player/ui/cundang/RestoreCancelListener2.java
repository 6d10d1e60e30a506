/*
 * Cancel handler for the prompt built in BackupListAdapter.showRestoreConfirm; it only dismisses
 * the prompt and leaves the backup untouched.
 */
package com.jalnorix.player.ui.cundang;

import android.app.Dialog;

import com.jalnorix.player.widget.DialogClickListener;

class RestoreCancelListener2 implements DialogClickListener {
		final BackupListAdapter adapter;
		RestoreCancelListener2(BackupListAdapter adapter){
			this.adapter=adapter;
		}
	
		@Override
		public void onClick(Dialog dialog) {
			dialog.dismiss();
		}
	}
