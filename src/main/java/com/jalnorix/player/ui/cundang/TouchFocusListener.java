/*
 * Gives a view focus when it is touched: on press or release it requests focus if the view does
 * not already have it. Returning false leaves the event to the view's own handling, such as clicks
 * or text input.
 */
package com.jalnorix.player.ui.cundang;

import android.view.MotionEvent;
import android.view.View;

class TouchFocusListener implements View.OnTouchListener {
		final CundangDetailActivity activity;
		TouchFocusListener(CundangDetailActivity activity){
			this.activity=activity;
		}
	
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
	        case MotionEvent.ACTION_DOWN:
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
