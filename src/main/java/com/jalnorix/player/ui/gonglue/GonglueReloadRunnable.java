/*
 * Binds the activity's channels first and only then sends an empty message to its handler, which
 * goes on to load the first channels.
 */
package com.jalnorix.player.ui.gonglue;

class GonglueReloadRunnable implements Runnable {
    final GonglueZoneActivity activity;
    GonglueReloadRunnable(GonglueZoneActivity activity) { this.activity = activity; }
    
    @Override
	public void run() {
		activity.bindChannels();
		activity.handler.sendEmptyMessage(0);
	}

}
