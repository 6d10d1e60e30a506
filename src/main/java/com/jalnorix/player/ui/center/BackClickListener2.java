/*
 * Makes a view click act like the back key by calling the activity's onKeyDown with KEYCODE_BACK
 * and a null event.
 */
package com.jalnorix.player.ui.center;

import android.view.KeyEvent;
import android.view.View;

class BackClickListener2 implements View.OnClickListener {

	final CenterHomeActivity activity;

	BackClickListener2(CenterHomeActivity cha) {
		this.activity = cha;
	}

	@Override
	public void onClick(View v) {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
	}

}
