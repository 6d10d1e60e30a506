/*
 * Calls the user session's setLiked for one archive id on its own thread. It then reports through
 * the handler with what 0 on success and 1 on failure, and CollectResultHandler turns that into a
 * toast.
 */
package com.jalnorix.player.ui.cundang;

import android.os.Handler;

import com.jalnorix.player.json.GameInfo;

class CollectArchiveThread extends Thread {

	final GameArchiveHolder owner;
	final GameInfo.Archive archive;
	final boolean collect;
	
	final Handler handler;
	
	CollectArchiveThread(GameArchiveHolder owner, GameInfo.Archive archive, boolean fav, Handler callback) {
		this.owner = owner;
		this.archive = archive;
		this.collect = fav;
		this.handler = callback;
	}
	
	@Override
	public void run() {
		
		boolean ret = owner.owner.user.setLiked(archive.id, collect);
		
		handler.sendEmptyMessage(ret? 0 : 1);
	}

}
