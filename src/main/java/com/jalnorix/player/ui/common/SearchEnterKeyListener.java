/*
 * Submits the search when Enter goes down in the keyword field. It returns false so the field
 * still handles the key itself.
 */
package com.jalnorix.player.ui.common;

import android.view.KeyEvent;
import android.view.View;

class SearchEnterKeyListener implements View.OnKeyListener
{
	final SearchActivity activity;
	
	SearchEnterKeyListener( SearchActivity activity )
	{
		this.activity = activity;
	}
	
	@Override
	public boolean onKey( View v, int keyCode, KeyEvent event )
	{
		// Only ACTION_DOWN is checked, so one press submits once rather than again on release.
		if( keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN )
		{
			activity.submitSearch();
		}
		return false;
	}
}
