/*
 * Gives a touched view focus on press and on release if it lacks it, then returns false so the
 * view's normal touch handling still runs.
 */
package com.jalnorix.player.ui.center;

import android.view.MotionEvent;
import android.view.View;

class FocusTouchListener implements View.OnTouchListener {
	
	final CenterHomeActivity activity;

	FocusTouchListener(CenterHomeActivity cha) {
		this.activity = cha;
	}

	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (!v.hasFocus()) {
				v.requestFocus();
			}
			break;
		case MotionEvent.ACTION_UP:
			if (!v.hasFocus()) {
				v.requestFocus();
			}
			break;

		default:
			break;
		}
		return false;
	}
	
}
