/*
 * Click listener that finishes the CenterLoginActivity it was created with, which closes the login
 * screen.
 */
package com.jalnorix.player.ui.center;

import android.view.View;

class LoginCloseListener implements View.OnClickListener
{
	final CenterLoginActivity activity;
	
	LoginCloseListener(CenterLoginActivity activity)
	{
		this.activity = activity;
	}
	
	
	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}
