/*
 * Runs userSession.logout() on a new thread; CenterWebViewClient starts it when it intercepts the
 * center logout URL.
 */
package com.jalnorix.player.ui.center;

import com.jalnorix.player.ui.AppContext;

class LogoutThread extends Thread
{
	final CenterWebViewClient webClient;
	
	LogoutThread(CenterWebViewClient webClient)
	{
		this.webClient = webClient;
	}
	
	@Override
	public void run()
	{
		AppContext.getInstance().userSession.logout();
	}
}
