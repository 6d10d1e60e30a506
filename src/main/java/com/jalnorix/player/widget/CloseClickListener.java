/*
 * Close-icon handler: when a cancelListener is set, it calls that listener and leaves closing to
 * it; otherwise it dismisses the dialog directly.
 */
package com.jalnorix.player.widget;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

	final MyAlertDialog dialog;

	CloseClickListener(MyAlertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (dialog.cancelListener != null)
			dialog.cancelListener.onClick(dialog);
		else
			dialog.dismiss();
	}

}
