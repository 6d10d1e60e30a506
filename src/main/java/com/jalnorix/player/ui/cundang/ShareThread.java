/*
 * Background thread that sends the share request through the adapter's appData.setPluginPublic
 * with the archive id and the share flag. Its only output is an empty message to the handler, 0 on
 * success and 1 on failure, so the UI is updated on the handler's thread.
 */
package com.jalnorix.player.ui.cundang;

import android.os.Handler;

import com.jalnorix.player.json.GameInfo;

class ShareThread extends Thread{
	final ArchiveItemHolder holder;
	final GameInfo.Archive archive;
	final boolean forceShare;
	final Handler handler;
	ShareThread(ArchiveItemHolder holder,GameInfo.Archive archive,boolean forceShare,Handler handler) {
		this.holder = holder;
		this.archive = archive;
		this.forceShare = forceShare;
		this.handler = handler;
	}

	@Override
	public void run() {
		boolean result = holder.adapter.appData.setPluginPublic(this.archive.id, this.forceShare);
		handler.sendEmptyMessage(result ? 0 : 1);
	}
	
}
