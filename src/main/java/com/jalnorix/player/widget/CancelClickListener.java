/*
 * Forwards a click on the dialog's cancel button to its cancelListener; without a listener the
 * click does nothing and the dialog stays open.
 */
package com.jalnorix.player.widget;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

	final MyAlertDialog dialog;

	CancelClickListener(MyAlertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (dialog.cancelListener != null)
			dialog.cancelListener.onClick(dialog);
	}

}
