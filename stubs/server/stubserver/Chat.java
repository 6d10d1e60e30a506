/*
 * Stands in for the chat servers chat.example and chatroom.example (see StubServer):
 * roomapi/TalkRoom (room list; messages fetched before or after an id; messages posted as JSON)
 * and roomapi/UploadFile (image and voice files).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Chat {
	private static final String LOGIN_FIRST = "请先登录";

	private Chat() {
	}

	static StubServer.Reply handle(StubServer.Req r, State s) {
		String api = r.seg(1);
		if (api.equals("TalkRoom") && r.is("GET"))
			return r.params.containsKey("roomID") ? messages(r, s) : reply(0, "", "Data", array(s.rooms));
		if (api.equals("TalkRoom") && r.is("POST"))
			return post(r.json(), s);
		if (api.equals("UploadFile") && r.is("POST"))
			return upload(r, s);
		return StubServer.Reply.status(404);
	}

	/**
	 * roomID, clientMsgID, msgCount, getType: type 1 gives the msgCount messages before
	 * clientMsgID, type 0 those after it (the latest when it is 0); oldest first.
	 */
	private static StubServer.Reply messages(StubServer.Req r, State s) {
		int room = r.intParam("roomID", 0), from = r.intParam("clientMsgID", 0);
		int count = Math.max(1, r.intParam("msgCount", 20));
		boolean older = r.intParam("getType", 0) == 1;
		if (room(s, room) == null)
			return reply(1, "聊天室不存在", null, null);
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonObject m : s.messages) {
			int id = m.get("ID").getAsInt();
			if (m.get("RoomID").getAsInt() == room && (older ? id < from : id > from))
				list.add(m);
		}
		if (older || from == 0)
			list = list.subList(Math.max(0, list.size() - count), list.size());
		else
			list = list.subList(0, Math.min(count, list.size()));
		return reply(0, "", "Data", array(list));
	}

	/** The posted MessageInfo fields (DeviceKey, AccessKey, RoomID, ContentType, Text, FileSrc, ...); the reply is the stored message. */
	private static StubServer.Reply post(JsonObject in, State s) {
		State.User u = s.userByKey(State.str(in, "AccessKey"));
		if (u == null)
			return reply(1, LOGIN_FIRST, null, null);
		if (room(s, in.has("RoomID") ? in.get("RoomID").getAsInt() : 0) == null)
			return reply(1, "聊天室不存在", null, null);
		int type = in.has("ContentType") ? in.get("ContentType").getAsInt() : 0;
		if (State.str(in, type == 0 ? "Text" : "FileSrc").trim().isEmpty())
			return reply(1, "消息内容为空", null, null);
		JsonObject m = message(s, in, u);
		s.messages.add(m);
		return StubServer.Reply.json(m);
	}

	/** A new message (MessageInfo shape) from the posted fields, sent by the user (or by the posted Nickname). */
	static JsonObject message(State s, JsonObject in, State.User u) {
		JsonObject m = new JsonObject();
		m.addProperty("ID", s.nextMessage++);
		m.addProperty("RoomID", in.get("RoomID").getAsInt());
		m.addProperty("Sender", u == null ? 0 : u.id);
		for (String f : new String[] { "ContentType", "MessageType", "SoundLength" })
			m.addProperty(f, in.has(f) ? in.get(f).getAsLong() : 0);
		for (String f : new String[] { "Title", "Text", "FileName", "FileSrc" })
			m.addProperty(f, State.str(in, f));
		m.addProperty("CdnFileSrc", State.str(in, "FileSrc"));
		String name = u == null ? State.str(in, "Nickname") : u.nickname;
		m.addProperty("Nickname", name);
		m.addProperty("NicknameX", name);
		m.addProperty("Avatar", u == null ? "" : State.str(u.profile, "Avatar"));
		m.addProperty("UnixTime", System.currentTimeMillis() / 1000);
		m.addProperty("CreateTime", State.now("yyyy-MM-dd'T'HH:mm:ss"));
		m.addProperty("ResponseCode", 0);
		m.addProperty("ResponseMsg", "");
		return m;
	}

	/** Multipart DeviceKey, AccessKey and "file": MessageFileInfo whose Data carries FileName, FileSrc and CdnFileSrc. */
	private static StubServer.Reply upload(StubServer.Req r, State s) {
		StubServer.Part file = r.part("file");
		if (s.userByKey(r.param("AccessKey")) == null)
			return reply(1, LOGIN_FIRST, null, null);
		if (file == null)
			return reply(1, "没有文件", null, null);
		String url = s.putFile("chatroom.example", file.fileName, file.data);
		JsonObject data = new JsonObject();
		data.addProperty("FileName", url.substring(url.lastIndexOf('/') + 1));
		data.addProperty("FileSrc", url);
		data.addProperty("CdnFileSrc", url);
		data.addProperty("ResponseCode", 0);
		data.addProperty("ResponseMsg", "");
		return reply(0, "", "Data", data);
	}

	private static JsonObject room(State s, int id) {
		for (JsonObject room : s.rooms)
			if (room.get("ID").getAsInt() == id)
				return room;
		return null;
	}

	private static JsonArray array(List<JsonObject> list) {
		JsonArray arr = new JsonArray();
		for (JsonObject o : list)
			arr.add(o);
		return arr;
	}

	private static StubServer.Reply reply(int code, String msg, String field, com.google.gson.JsonElement value) {
		JsonObject o = new JsonObject();
		o.addProperty("ResponseCode", code);
		o.addProperty("ResponseMsg", msg);
		if (field != null)
			o.add(field, value);
		return StubServer.Reply.json(o);
	}
}
