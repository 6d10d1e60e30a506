/*
 * Uploads a backup as a plugin in an AsyncTask. It builds a PluginUploadJson from the Backups
 * fields, serializes it with Gson, gzips it and sends it with the backup file through
 * userSession.uploadPlugin. It then parses the reply as a GameInfo.Archive. The handler gets what
 * 0 with the archive, 1 on an exception, or 2 when the static AppContext.cancelState is 2, which
 * is then reset to 0.
 */
package com.jalnorix.player.ui;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.json.Backups;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.json.PluginUploadJson;
import com.jalnorix.player.util.DebugLog;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.util.ZipUtils;

import java.io.File;
import java.io.IOException;

class PluginUploadTask extends AsyncTask<Void, Void, Void> {

	final AppContext appContext;
	private Backups backups;// 存档属性对象
	private Handler handler;

	public PluginUploadTask(AppContext appContext, Backups backups, Handler handler) {
		this.appContext = appContext;
		this.backups = backups;
		this.handler = handler;
	}

	@Override
	protected Void doInBackground(Void... params) {
		return this.uploadPlugin(params);
	}

	protected Void uploadPlugin(Void... params) {
		GameInfo.Archive info = null;
		int result = 0;// 成功
		try {
			PluginUploadJson pluginJson = new PluginUploadJson();
			// Category 3 and status -100 are fixed for every upload; the other fields come from
			// the backup.
			pluginJson.cat = 3;
			pluginJson.descript = backups.getDescribe();
			pluginJson.icon = backups.getIcon();
			pluginJson.name = backups.getName();
			pluginJson.pkgname = backups.getPkname();
			pluginJson.status = -100;
			pluginJson.version = backups.getVersion();
			pluginJson.game_id = backups.getGameid();
			com.google.gson.Gson gson = new com.google.gson.Gson();
			String json = gson.toJson(pluginJson);
			DebugLog.log(false, "USER_APP_JSON:" + json);
			byte[] data = null;
			// If compression fails, data stays null and the upload still goes ahead with it.
			try {
				data = ZipUtils.gzipCompress(json);
			} catch (IOException e) {
				e.printStackTrace();
			}
			File pluginFile = new File(backups.getPath());
			String jsonGameInfo = appContext.userSession.uploadPlugin(data, pluginFile);
			// A null reply throws here and is reported as result 1 with a null archive.
			info = (GameInfo.Archive) FileUtils.parseJson(jsonGameInfo.getBytes(), GameInfo.Archive.class);
		} catch (Exception e) {
			e.printStackTrace();
			result = 1;// 失败
		} finally {
			if (handler != null) {
				Message msg = new Message();
				// cancelState 为 2 时回传 2 并复位
				msg.what = AppContext.cancelState == 2 ? 2 : result;
				// Only a cancel state of 2 is cleared; any other value is left as it was for later
				// readers.
				AppContext.cancelState = AppContext.cancelState == 2 ? 0 : AppContext.cancelState;
				msg.obj = info;
				handler.sendMessage(msg);
			}
		}
		return null;
	}
}
