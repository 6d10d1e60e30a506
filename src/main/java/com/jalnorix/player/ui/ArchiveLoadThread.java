/*
 * Fetches one game's archive on a background thread and reports it to a Handler: what is 0 with
 * the archive in obj on success, or 1 with a null obj if the fetch throws.
 */
package com.jalnorix.player.ui;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.json.GameInfo;

class ArchiveLoadThread extends Thread {
	final AppContext appContext;
	final int gameId;
	final Handler handler;

	ArchiveLoadThread(AppContext appContext, int gameId, Handler handler) {
		this.appContext = appContext;
		this.gameId = gameId;
		this.handler = handler;
	}

	public void run() {
		GameInfo.Archive info = null;
		int result = 0;// 成功
		try {
			info = appContext.userSession.getArchive(gameId);
		} catch (Exception e) {
			e.printStackTrace();
			result = 1;// 失败
		} finally {
			if (handler != null) {
				Message msg = new Message();
				msg.what = result;
				msg.obj = info;
				handler.sendMessage(msg);
			}
		}
	}
}
