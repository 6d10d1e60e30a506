/*
 * Runs cacheRepository.clearAll() on its own thread, keeping the cache clearing off the caller's
 * thread.
 */
package com.jalnorix.player.ui;

class CacheClearThread extends Thread {
	final AppContext appContext;

	CacheClearThread(AppContext appContext) {
		this.appContext = appContext;
	}

	@Override
	public void run() {
		appContext.cacheRepository.clearAll();
	}
}
