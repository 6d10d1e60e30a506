/*
 * Steers the activity's web view when a broadcast arrives: action 0, or a missing or unreadable
 * action, loads the redirect_url extra after passing it through userSession.buildUrl, and action 1
 * reloads the current page.
 */
package com.jalnorix.player.ui.center;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.StringUtils;

public class CenterReloadReceiver extends BroadcastReceiver
{
	final CenterHomeActivity activity;
	
	
	public CenterReloadReceiver(CenterHomeActivity activity)
	{
		this.activity = activity;
	}
	
	
	@Override
	public void onReceive(Context context, Intent intent)
	{
		// Stays 0 when the extras or the "action" key are absent, because the exception is
		// swallowed, so such broadcasts take the redirect path; values other than 0 and 1 do
		// nothing.
		int action = 0;
		try
		{
			action = StringUtils.toInt(intent.getExtras().get("action").toString(), 0);
		}
		catch (Exception e)
		{
		}
		
		if (action == 0)
		{
			String redirect_url = intent.getStringExtra("redirect_url");
			redirect_url = AppContext.getInstance().userSession.buildUrl(redirect_url);
			activity.webView.loadUrl(redirect_url);
		}
		else if (action == 1)
		{
			activity.webView.reload();
		}
		
	}
}
