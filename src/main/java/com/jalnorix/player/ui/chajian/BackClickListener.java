/*
 * Click listener for ChajianActivity's header back arrow; a click finishes the activity.
 */
package com.jalnorix.player.ui.chajian;

import android.view.View;

class BackClickListener implements View.OnClickListener
{
	final ChajianActivity activity;
	
	BackClickListener(ChajianActivity activity)
	{
		this.activity = activity;
	}
	
	
	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}
