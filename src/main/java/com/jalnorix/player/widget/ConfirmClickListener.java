/*
 * Forwards a click on the sure button to confirmListener, passing the dialog; without a listener
 * nothing happens.
 */
package com.jalnorix.player.widget;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

	final MyAlertDialog dialog;

	ConfirmClickListener(MyAlertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (dialog.confirmListener != null)
			dialog.confirmListener.onClick(dialog);
	}

}
