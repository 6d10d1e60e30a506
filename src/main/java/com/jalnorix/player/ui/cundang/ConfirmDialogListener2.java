/*
 * Dialog button handler for the detail activity that simply dismisses the dialog it is attached
 * to, with no other effect.
 */
package com.jalnorix.player.ui.cundang;

import android.app.Dialog;

import com.jalnorix.player.widget.DialogClickListener;

class ConfirmDialogListener2 implements DialogClickListener{
		final CundangDetailActivity activity;
		ConfirmDialogListener2(CundangDetailActivity activity){
			this.activity=activity;
		}
	
		@Override
		public void onClick(Dialog dialog) {
			dialog.dismiss();
		}
	}
