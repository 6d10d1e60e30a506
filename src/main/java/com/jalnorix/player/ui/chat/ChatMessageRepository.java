/*
 * Holds one room's messages in memory, fills them from a per-room cache file at construction, and
 * updates them from the chatroom API. fetchMessages either reloads from scratch or appends a page
 * that starts at lastMessageId, while fetchNewerMessages inserts results at the front; both
 * overwrite the cache file with the raw response. Callers append local messages with addMessage
 * and send them through postMessage, which records the outcome in SendState. getVisibleMessages
 * snapshots the list and recomputes the ID cursors that the parameter classes read, so paging only
 * advances after it has been called.
 */
package com.jalnorix.player.ui.chat;

import android.content.Context;

import com.jalnorix.player.json.MessageChatroomInfo;
import com.jalnorix.player.json.MessageFileInfo;
import com.jalnorix.player.json.MessageInfo;
import com.jalnorix.player.repository.BaseApi;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.net.HttpRequester;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChatMessageRepository extends BaseApi {

	/**
	 * Cache file name per room; e.g. room 7 gives chatroom_7.xml under the app's files directory.
	 */
	private String fileNameFormat = "chatroom_%d.xml";

	private String cachePath = "";
	/**
	 * allMessages is the working list that every fetch and add changes; visibleMessages is only a
	 * copy of it taken in getVisibleMessages.
	 */
	private List<MessageInfo> visibleMessages = new ArrayList<MessageInfo>();
	private List<MessageInfo> allMessages = new ArrayList<MessageInfo>();

	private String apiUrl = "http://chatroom.example/roomapi/TalkRoom";
	public String uploadUrl = "http://chatroom.example/roomapi/UploadFile";
	public String uploadUrlWithId = "http://chatroom.example/roomapi/UploadFile?id=1";

	/**
	 * Sent as msgCount by both query-parameter classes.
	 */
	int pageSize = 20;
	private int lastMessageId = 0;
	/**
	 * Paging cursors: RoomMessagesParams gets lastMessageId and LatestMessagesParams reads
	 * firstMessageId.
	 */
	int firstMessageId = 0;

	/**
	 * Sent as roomID in requests and used to name the cache file.
	 */
	int roomId;

	public ChatMessageRepository(Context context, int roomId) {
		super(context);

		cachePath = context.getFilesDir().getAbsolutePath() + "/" + String.format(fileNameFormat, roomId);

		this.roomId = roomId;
		loadCache();
	}

	/**
	 * Copies the first and last IDs of the visible list into the cursors only when the last
	 * message has a positive ID; e.g. a trailing local message with ID 0 leaves both cursors
	 * unchanged.
	 */
	private void updateMessageIds() {
		if (visibleMessages != null && visibleMessages.size() > 0) {
			MessageInfo firstMessage = visibleMessages.get(0);
			MessageInfo lastMessage = visibleMessages.get(visibleMessages.size() - 1);

			if (lastMessage.ID > 0) {
				firstMessageId = firstMessage.ID;
				lastMessageId = lastMessage.ID;
			}
		}

	}

	public MessageChatroomInfo fetchMessages(boolean isRefresh) {
		MessageChatroomInfo json = null;

		try {
			HttpRequester httpRequester = new HttpRequester();

			// A refresh asks from ID 0; otherwise it asks from lastMessageId, which changes only
			// in getVisibleMessages.
			int msgId = isRefresh ? 0 : lastMessageId;
			byte[] result = httpRequester.getWithParams(
					apiUrl,
					new RoomMessagesParams(this, msgId));
			json = FileUtils.parseJson(result, MessageChatroomInfo.class);

			if (json != null && json.Data != null) {
				List<MessageInfo> localMessages = new ArrayList<MessageInfo>();

				// Local messages with ID 0 and SendState 1 are removed before the server page is
				// merged; other local messages stay unless a refresh clears them.
				for (MessageInfo messageInfo : allMessages) {
					if (messageInfo.ID == 0 && messageInfo.SendState == 1) {
						localMessages.add(messageInfo);
					}
				}

				allMessages.removeAll(localMessages);

				// A refresh discards every held message, including unsent or failed local ones. A
				// paged fetch appends to the end.
				if (isRefresh) {
					allMessages.clear();
					allMessages.addAll(json.Data);
				} else {
					allMessages.addAll(json.Data);
				}

				// Only the latest raw response is written, so loadCache later restores that one
				// page rather than the merged list.
				FileUtils.writeBytes(result, cachePath);
			}
		} catch (Exception e) {

			// Failures are only logged. The caller gets null, or the parsed response if the
			// failure came after parsing.
			e.printStackTrace();
		}

		return json;
	}

	/**
	 * Requests from firstMessageId with getType 1 and, on success, puts the results ahead of
	 * everything already held.
	 */
	public MessageChatroomInfo fetchNewerMessages() {
		MessageChatroomInfo json = null;

		try {
			HttpRequester httpRequester = new HttpRequester();
			byte[] result = httpRequester.getWithParams(
					apiUrl,
					new LatestMessagesParams(this));
			json = FileUtils.parseJson(result, MessageChatroomInfo.class);

			if (json != null && json.Data != null) {
				// Results go to the front of the list, the opposite end from fetchMessages'
				// appends.
				allMessages.addAll(0, json.Data);

				FileUtils.writeBytes(result, cachePath);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return json;
	}

	/**
	 * Posts the file as a multipart form with the device and access keys. It returns the
	 * MessageInfo inside the reply, or null when the reply can't be parsed or any exception
	 * occurs.
	 */
	public MessageInfo uploadFile(File file, String uploadUrl) {
		MessageInfo result = null;

		try {
			HttpRequester httpRequester = new HttpRequester();
			byte[] json = httpRequester.postFormWithFile(
					uploadUrl,
					new FileUploadParams(this),
					file);

			MessageFileInfo info = FileUtils.parseJson(json, MessageFileInfo.class);
			if (info != null) {
				result = info.Data;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * @return the visibleMessages
	 */
	public List<MessageInfo> getVisibleMessages() {
		// The same list instance is refilled on every call, so anything still holding an earlier
		// return sees it change.
		visibleMessages.clear();
		visibleMessages.addAll(allMessages);

		updateMessageIds();

		return visibleMessages;
	}

	/**
	 * Appends without touching the cache file or the ID cursors.
	 */
	public void addMessage(MessageInfo messageInfo) {
		this.allMessages.add(messageInfo);
	}

	/**
	 * Sends the message as JSON and marks it in place: SendState 1 when the reply's ResponseCode
	 * is 0, and 2 for any other code, an unreadable reply or an exception. The same object is
	 * returned.
	 */
	public MessageInfo postMessage(MessageInfo messageInfo) {
		try {
			HttpRequester httpRequester = new HttpRequester();
			byte[] json = httpRequester.postJson(
					apiUrl,
					new PostMessageParams(this, messageInfo));

			System.out.println("=====>PostMsg:" + new String(json));

			MessageInfo response = FileUtils.parseJson(json, MessageInfo.class);

			if (response != null) {
				if (response.ResponseCode == 0) {
					messageInfo.SendState = 1;
				} else {
					messageInfo.SendState = 2;
					messageInfo.ResponseCode = response.ResponseCode;
					messageInfo.ResponseMsg = response.ResponseMsg;
				}
			} else {
				messageInfo.SendState = 2;
			}
		} catch (Exception e) {
			e.printStackTrace();

			messageInfo.SendState = 2;
		}

		return messageInfo;
	}

	public void loadCache() {
		if ("" == cachePath) {
			return;
		}

		// A missing or unreadable cache file leaves allMessages as it was.
		MessageChatroomInfo messageChatroomInfo = FileUtils.readJsonFile(cachePath, MessageChatroomInfo.class);
		if (messageChatroomInfo != null && messageChatroomInfo.Data != null) {
			allMessages.clear();
			allMessages.addAll(messageChatroomInfo.Data);
		}
	}

}
