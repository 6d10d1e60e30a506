/*
 * Keeps the chat room list. The constructor loads it from a JSON cache file in app storage, and
 * fetchFromNetwork replaces it from an HTTP GET and rewrites the cache when the response parses
 * with data. Every method fills and returns the same list instance, so a caller holding it sees
 * later updates.
 */
package com.jalnorix.player.ui.chat;

import android.content.Context;

import com.jalnorix.player.json.ChatroomInfo;
import com.jalnorix.player.json.ChatroomJson;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.net.HttpRequester;

import java.util.ArrayList;
import java.util.List;

public class ChatroomRepository {

	private ChatroomJson chatroomJson;
	private String cacheFileName = "chatroom_list.xml";
	private List<ChatroomInfo> rooms;
	private String cachePath = "";
	private String roomUrl = "http://chat.example/roomapi/TalkRoom?platform=2&bundle=%s";

	public ChatroomRepository(Context context) {
		rooms = new ArrayList<ChatroomInfo>();
		cachePath = context.getFilesDir().getAbsolutePath() + "/" + cacheFileName;
		
		loadFromCache();
	}

	/**
	 * Re-copies from the last parsed response, or returns the list unchanged if nothing has
	 * parsed.
	 */
	public List<ChatroomInfo> getRooms() {
		if (chatroomJson!=null && chatroomJson.Data!=null) {
			rooms.clear();
			rooms.addAll(chatroomJson.Data);
		}
		return rooms;
	}
	// 加载本地列表
	public void loadFromCache() {
		if ("" != cachePath) {
			chatroomJson = FileUtils.readJsonFile(cachePath, ChatroomJson.class);
			if (chatroomJson!=null && chatroomJson.Data!=null) {
				rooms.clear();
				rooms.addAll(chatroomJson.Data);
			}
		}
	}

	// 刷新列表
	public List<ChatroomInfo> fetchFromNetwork() {
		try {
			// The app's package name fills the single %s in the URL template.
			String url = String.format(roomUrl, AppContext.packageName);
			byte[] data=new HttpRequester().get(url);
			chatroomJson = FileUtils.parseJson(data,ChatroomJson.class);
			if (chatroomJson!=null && chatroomJson.Data!=null) {
				rooms.clear();
				rooms.addAll(chatroomJson.Data);
				// The raw response bytes are cached only after they parse with non-null Data, so
				// the cache file is never replaced by an empty or broken reply.
				FileUtils.writeBytes(data, cachePath);
			}
		} catch (Exception e) {
			// Any failure is printed, and the previous list is returned unchanged.
			e.printStackTrace();
		}
		return rooms;
	}
}
