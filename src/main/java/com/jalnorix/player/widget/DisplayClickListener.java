/*
 * Click handler with an empty body, so clicks on the view that carries it have no effect.
 */
package com.jalnorix.player.widget;

import android.view.View;

class DisplayClickListener implements View.OnClickListener {

	final MyAlertDialog dialog;

	DisplayClickListener(MyAlertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
	}

}
