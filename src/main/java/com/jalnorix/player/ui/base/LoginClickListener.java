/*
 * Starts the login screen through the fragment whenever the login button is tapped.
 */
package com.jalnorix.player.ui.base;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
	final RightMenuFragment fragment;

	LoginClickListener(RightMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.startLogin();
	}
}
