/*
 * Stands in for the account API of community.example (see StubServer): api/User (register, read,
 * profile and contact), api/AccessKey (login, key check, logout, third-party login), api/ThirdParty
 * (binding a third-party account), api/Nickname, api/Avatar, api/Attachment and api/Heartbeat.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class Accounts {
	/**
	 * Sent when the key in the path matches no user: with result code 2 by User and AccessKey GET,
	 * and with -1 by ThirdParty.
	 */
	private static final String EXPIRED = "登录已失效，请重新登录";

	private Accounts() {
	}

	/** Paths are /api/NAME/{device}[/{access key}]. */
	static StubServer.Reply handle(StubServer.Req r, State s, String api) {
		// u is null for a missing or unknown key, and each branch decides what that means: POST to
		// User or AccessKey does not need it, while the others answer EXPIRED or 403.
		String key = r.seg(3);
		State.User u = s.userByKey(key);
		switch (api) {
		case "User":
			if (r.is("POST"))
				return register(r, s);
			if (u == null)
				return StubServer.Reply.json(State.result(2, EXPIRED));
			if (r.is("GET"))
				return StubServer.Reply.json(s.userInfo(u, key));
			if (r.is("PUT"))
				return update(r, s, u, key);
			break;
		case "AccessKey":
			if (r.is("POST"))
				return login(r, s);
			if (r.is("PUT"))
				return openLogin(r, s);
			if (r.is("GET"))
				return StubServer.Reply.json(u == null ? State.result(2, EXPIRED) : s.userInfo(u, key));
			// Drops the key whether or not it was ever issued, and always answers true.
			if (r.is("DELETE")) {
				s.keys.remove(key);
				return StubServer.Reply.text("true");
			}
			break;
		case "ThirdParty":
			if (r.is("PUT"))
				return bind(r, s, u, key);
			break;
		case "Nickname":
			if (r.is("GET")) {
				// Answers true only for a free, non-blank name: a name of spaces trims to empty
				// and gives false.
				String name = r.param("Nickname").trim();
				return StubServer.Reply.text("" + (!name.isEmpty() && s.userByName(name) == null));
			}
			break;
		case "Avatar":
			if (!r.is("POST"))
				break;
			StubServer.Part p = r.part("file");
			// A missing key is checked before a missing file, so 403 is given ahead of 400.
			if (u == null || p == null)
				return StubServer.Reply.status(u == null ? 403 : 400);
			// Avatar takes whatever putFile returns for the file kept under community.example, and
			// the reply is the full user info with the same key.
			u.profile.addProperty("Avatar", s.putFile("community.example", p.fileName, p.data));
			return StubServer.Reply.json(s.userInfo(u, key));
		case "Attachment":
			if (!r.is("POST"))
				break;
			if (u == null || r.part("file") == null)
				return StubServer.Reply.status(u == null ? 403 : 400);
			JsonArray stored = new JsonArray();
			// Only a part named file is required, but every part with a file name is kept, each
			// with the next attachment id; one file gives a bare object, two give an array such as
			// [{Id:5,...},{Id:6,...}].
			for (StubServer.Part f : r.parts) {
				if (f.fileName == null)
					continue;
				JsonObject o = new JsonObject();
				o.addProperty("Id", s.nextAttachment++);
				o.addProperty("Url", s.putFile("community.example", f.fileName, f.data));
				stored.add(o);
			}
			return StubServer.Reply.json(stored.size() == 1 ? stored.get(0) : stored);
		case "Heartbeat":
			if (!r.is("PUT"))
				break;
			// Replies with the bare profile, not with userInfo and the key.
			return u == null ? StubServer.Reply.status(403) : StubServer.Reply.json(u.profile);
		}
		// Unknown API names, and methods an API does not handle, end here after break.
		return StubServer.Reply.status(404);
	}

	/** Nickname and Password (the md5 the app makes); a taken or empty name is refused. */
	private static StubServer.Reply register(StubServer.Req r, State s) {
		String name = r.param("Nickname").trim(), password = r.param("Password");
		if (name.isEmpty() || password.isEmpty())
			return StubServer.Reply.json(State.result(1, "昵称和密码不能为空"));
		if (s.userByName(name) != null)
			return StubServer.Reply.json(State.result(1, "该昵称已被使用"));
		// The new user is signed in at once, with a freshly issued key in the reply.
		State.User u = newUser(s, name, password);
		return StubServer.Reply.json(s.userInfo(u, s.issueKey(u)));
	}

	private static State.User newUser(State s, String name, String password) {
		State.User u = new State.User();
		// Ids come from nextUser, which is read and then raised.
		u.id = s.nextUser++;
		u.nickname = name;
		u.password = password;
		JsonObject p = u.profile;
		p.addProperty("Nickname", name);
		p.addProperty("Gender", 0);
		p.addProperty("ThirdParty", 0);
		p.addProperty("Level", "1");
		p.addProperty("Point", "0");
		p.addProperty("MessageUrl", "http://portal.example/Message?u=" + u.id);
		p.addProperty("HasCheckin", false);
		p.addProperty("UnreadCount", 0);
		s.users.put(u.id, u);
		return u;
	}

	private static StubServer.Reply login(StubServer.Req r, State s) {
		State.User u = s.userByName(r.param("Nickname").trim());
		// The password is compared ignoring case, so upper- or lower-case hex of the same md5 both
		// match; a user made by openLogin has a null password, so equalsIgnoreCase gives false and
		// that user can never log in this way.
		if (u == null || !r.param("Password").equalsIgnoreCase(u.password))
			return StubServer.Reply.json(State.result(1, "昵称或密码错误"));
		return StubServer.Reply.json(s.userInfo(u, s.issueKey(u)));
	}

	/** Channel and ChannelId as an entry of OpenLogins, or null when either is missing. */
	private static JsonObject channel(StubServer.Req r) {
		if (r.param("Channel").isEmpty() || r.param("ChannelId").isEmpty())
			return null;
		JsonObject o = new JsonObject();
		o.addProperty("Channel", r.param("Channel"));
		o.addProperty("ChannelId", r.param("ChannelId"));
		return o;
	}

	/**
	 * Third-party login: the user bound to the channel id, or a new one bound to it (without a
	 * password), which is asked for its profile (ProfileRequested).
	 */
	private static StubServer.Reply openLogin(StubServer.Req r, State s) {
		JsonObject channel = channel(r);
		if (channel == null)
			return StubServer.Reply.json(State.result(1, "第三方账号信息不全"));
		State.User u = s.userByChannel(channel);
		boolean created = u == null;
		if (created) {
			// The name reads nextUser before newUser raises it, so it carries the new id: with
			// nextUser 7 the user is named 用户7 and gets id 7.
			u = newUser(s, "用户" + s.nextUser, null);
			u.openLogins.add(channel);
		}
		JsonObject o = s.userInfo(u, s.issueKey(u));
		// True only for a user created by this call.
		o.addProperty("ProfileRequested", created);
		return StubServer.Reply.json(o);
	}

	/**
	 * Binds the channel id to the signed-in user; one bound to another user is asked about
	 * (ResultCode 1) and moved over when "merge" is 1.
	 */
	private static StubServer.Reply bind(StubServer.Req r, State s, State.User u, String key) {
		JsonObject channel = channel(r);
		if (u == null || channel == null)
			return StubServer.Reply.json(State.result(-1, u == null ? EXPIRED : "第三方账号信息不全"));
		State.User owner = s.userByChannel(channel);
		// Binding a channel the user already owns needs no merge; only a channel held by another
		// user needs merge=1.
		if (owner != null && owner != u && !r.param("merge").equals("1"))
			return StubServer.Reply.json(State.result(1, "该第三方账号已绑定其他账号，是否合并到当前账号？"));
		// When u already owns the channel nothing changes, so its list gets no duplicate;
		// otherwise the entry leaves the old owner and joins u, and remove finds it because Gson's
		// JsonObject compares by content.
		if (owner != u) {
			if (owner != null)
				owner.openLogins.remove(channel);
			u.openLogins.add(channel);
		}
		return StubServer.Reply.json(s.userInfo(u, key));
	}

	/** Saves the profile fields sent (Nickname, Gender, Avatar, ThirdParty, Phone, Email). */
	private static StubServer.Reply update(StubServer.Req r, State s, State.User u, String key) {
		String name = r.param("Nickname").trim();
		State.User other = s.userByName(name);
		// Keeping one's own name is no clash, since other is then u itself.
		if (!name.isEmpty() && other != null && other != u)
			return StubServer.Reply.json(State.result(1, "该昵称已被使用"));
		// An empty name or the text null leaves the nickname as it was.
		if (!name.isEmpty() && !name.equals("null")) {
			u.nickname = name;
			u.profile.addProperty("Nickname", name);
		}
		// Gender and ThirdParty are set only when sent, as numbers read by intParam with default
		// 0.
		for (String f : new String[] { "Gender", "ThirdParty" })
			if (r.params.containsKey(f))
				u.profile.addProperty(f, r.intParam(f, 0));
		// The text null leaves these fields unchanged.
		for (String f : new String[] { "Avatar", "Phone", "Email" })
			if (r.params.containsKey(f) && !r.param(f).equals("null"))
				u.profile.addProperty(f, r.param(f));
		return StubServer.Reply.json(s.userInfo(u, key));
	}
}
