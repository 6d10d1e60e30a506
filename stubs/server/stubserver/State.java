/*
 * The data behind the stand-in for the app's servers (see StubServer): accounts and access keys,
 * games, plugins / archives / key scripts / cracks, articles, forum posts, helper apps, comments,
 * chat rooms and messages, and the stored files. Seeded from stubs/server/seed.json and kept in
 * memory.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class State {
	/** Item categories as the app sends them in "cat". */
	static final int ARCHIVE = 3, TOOL = 4, KEYSPRITE = 7, CRACK = 8;

	final List<JsonObject> games = new ArrayList<JsonObject>();
	final List<JsonObject> articles = new ArrayList<JsonObject>();
	final List<JsonObject> posts = new ArrayList<JsonObject>();
	final JsonArray helpers;
	final Map<Integer, Item> items = new LinkedHashMap<Integer, Item>();
	final Map<Integer, User> users = new LinkedHashMap<Integer, User>();
	final Map<String, Integer> keys = new HashMap<String, Integer>();
	final Map<Integer, List<JsonObject>> comments = new HashMap<Integer, List<JsonObject>>();
	final List<JsonObject> rooms = new ArrayList<JsonObject>();
	final List<JsonObject> messages = new ArrayList<JsonObject>();
	private final Map<String, byte[]> files = new HashMap<String, byte[]>();
	/** The names the stored files were given, by stored name. */
	private final Map<String, String> fileNames = new HashMap<String, String>();
	int nextItem = 1, nextUser = 1, nextMessage = 1, nextComment = 1, nextAttachment = 1;
	private int nextFile = 1;

	static final class User {
		int id;
		String nickname;
		String password;
		JsonObject profile = new JsonObject();
		/** The bound third-party accounts: Channel and ChannelId. */
		JsonArray openLogins = new JsonArray();
	}

	static final class Item {
		JsonObject data;
		int owner;
		int seedLikes;
		final Set<Integer> likedBy = new HashSet<Integer>();

		int id() {
			return data.get("id").getAsInt();
		}

		int cat() {
			return data.get("cat").getAsInt();
		}

		int status() {
			return data.get("status").getAsInt();
		}

		int likes() {
			return seedLikes + likedBy.size();
		}
	}

	State() throws IOException {
		JsonObject seed = JsonParser.parseString(new String(read("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
		for (JsonElement e : seed.getAsJsonArray("games")) {
			JsonObject g = e.getAsJsonObject();
			g.addProperty("detail_url", "http://community.example/Game/" + g.get("id").getAsInt());
			if (!str(g, "zone_image").isEmpty())
				g.addProperty("zone_image", putFile("community.example", str(g, "zone_image"), read(str(g, "zone_image"))));
			games.add(g);
		}
		for (JsonElement a : seed.getAsJsonArray("articles"))
			articles.add(a.getAsJsonObject());
		for (JsonElement p : seed.getAsJsonArray("posts"))
			posts.add(p.getAsJsonObject());
		helpers = seed.getAsJsonArray("helpers");
		for (JsonElement e : seed.getAsJsonArray("items")) {
			JsonObject o = e.getAsJsonObject();
			Item it = new Item();
			it.seedLikes = o.has("likes") ? o.remove("likes").getAsInt() : 0;
			String file = o.remove("file").getAsString();
			o.addProperty("url", putFile("community.example", file, seedFile(file)));
			it.data = fill(o, "");
			items.put(it.id(), it);
			nextItem = Math.max(nextItem, it.id() + 1);
		}
		for (JsonElement e : seed.getAsJsonArray("rooms")) {
			JsonObject room = e.getAsJsonObject();
			JsonArray seeded = (JsonArray) room.remove("messages");
			rooms.add(room);
			for (JsonElement m : seeded) {
				JsonObject msg = m.getAsJsonObject();
				msg.addProperty("RoomID", room.get("ID").getAsInt());
				messages.add(Chat.message(this, msg, null));
			}
		}
	}

	/** A file of stubs/server: seed.json or a seeded picture. */
	private static byte[] read(String name) throws IOException {
		Path path = Paths.get("stubs", "server", name);
		if (Files.exists(path))
			return Files.readAllBytes(path);
		InputStream in = State.class.getResourceAsStream("/" + name);
		if (in == null)
			throw new IOException("stubs/server/" + name + " not found");
		return StubServer.readAll(in);
	}

	/**
	 * The file behind a seeded item: a zip holding NAME.properties and an empty NAME.tar.gz, the
	 * layout the app unpacks archives into.
	 */
	private static byte[] seedFile(String fileName) throws IOException {
		String base = fileName.replaceAll("\\.[^.]*$", "");
		ByteArrayOutputStream tar = new ByteArrayOutputStream();
		GZIPOutputStream gz = new GZIPOutputStream(tar);
		gz.write(new byte[1024]);
		gz.close();
		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		ZipOutputStream out = new ZipOutputStream(zip);
		out.putNextEntry(new ZipEntry(base + ".properties"));
		out.write("has_external_data=0\n".getBytes(StandardCharsets.UTF_8));
		out.putNextEntry(new ZipEntry(base + ".tar.gz"));
		out.write(tar.toByteArray());
		out.close();
		return zip.toByteArray();
	}

	/**
	 * Completes an item with the app's field set (GameEntityObject2 shape), taking game data from
	 * its game; its detail address is its page on community.example.
	 */
	JsonObject fill(JsonObject o, String author) {
		JsonObject game = game(StubServer.toInt(str(o, "game_id"), 0));
		if (game == null)
			game = gameByPackage(str(o, "pkgname"));
		o.addProperty("game_id", game == null ? str(o, "game_id") : game.get("id").getAsString());
		o.addProperty("gamename", game == null ? "" : str(game, "name"));
		o.addProperty("gamepkgname", game == null ? "" : str(game, "pkgname"));
		if (str(o, "pkgname").isEmpty())
			o.addProperty("pkgname", game == null ? "" : str(game, "pkgname"));
		o.addProperty("detail_url", "http://community.example/Plugin/" + o.get("id").getAsInt());
		for (String f : new String[] { "name", "version", "icon", "url", "descript", "tag", "vlow", "vhigh" })
			if (!o.has(f) || o.get(f).isJsonNull())
				o.addProperty(f, "");
		if (!o.has("author"))
			o.addProperty("author", author);
		if (!o.has("time"))
			o.addProperty("time", now("yyyy-MM-dd HH:mm"));
		if (!o.has("status"))
			o.addProperty("status", 0);
		o.addProperty("isdownload", false);
		return o;
	}

	static String str(JsonObject o, String field) {
		JsonElement e = o.get(field);
		return e == null || e.isJsonNull() ? "" : e.getAsString();
	}

	static String now(String format) {
		return new SimpleDateFormat(format).format(new Date());
	}

	JsonObject game(int id) {
		for (JsonObject g : games)
			if (g.get("id").getAsInt() == id)
				return g;
		return null;
	}

	JsonObject gameByPackage(String pkg) {
		for (JsonObject g : games)
			if (!pkg.isEmpty() && str(g, "pkgname").equals(pkg))
				return g;
		return null;
	}

	// ---- accounts

	User userByKey(String key) {
		Integer id = keys.get(key);
		return id == null ? null : users.get(id);
	}

	User userByName(String nickname) {
		for (User u : users.values())
			if (u.nickname.equalsIgnoreCase(nickname))
				return u;
		return null;
	}

	User userByChannel(JsonObject channel) {
		for (User u : users.values())
			if (u.openLogins.contains(channel))
				return u;
		return null;
	}

	String issueKey(User u) {
		String key = UUID.randomUUID().toString().replace("-", "");
		keys.put(key, u.id);
		return key;
	}

	/** The UserInfo shape the app parses, with ResultCode 0. */
	JsonObject userInfo(User u, String key) {
		JsonObject o = result(0, "");
		o.addProperty("UserId", u.id);
		o.addProperty("UserCode", "" + u.id);
		o.addProperty("AccessKey", key);
		o.addProperty("Nickname", u.nickname);
		o.add("OpenLogins", u.openLogins.deepCopy());
		o.add("Profile", u.profile.deepCopy());
		o.addProperty("ProfileRequested", false);
		o.addProperty("Gold", 0);
		return o;
	}

	static JsonObject result(int code, String descripts) {
		JsonObject o = new JsonObject();
		o.addProperty("ResultCode", code);
		o.addProperty("ResultDescripts", descripts);
		return o;
	}

	// ---- items

	/** Public items (status 0) of a category, all games when gameId is 0, newest first. */
	List<Item> publicItems(int cat, int gameId) {
		List<Item> list = new ArrayList<Item>();
		for (Item it : items.values())
			if (it.status() == 0 && (cat == 0 || it.cat() == cat)
					&& (gameId == 0 || StubServer.toInt(str(it.data, "game_id"), 0) == gameId))
				list.add(0, it);
		return list;
	}

	boolean visible(Item it, User u) {
		return it != null && (it.status() == 0 || (u != null && it.owner == u.id));
	}

	/** A game as GameInfo: the seeded fields plus its channels and its public items by category. */
	JsonObject gameInfo(JsonObject game) {
		JsonObject o = game.deepCopy();
		int id = o.get("id").getAsInt();
		JsonArray channels = new JsonArray();
		List<String> seen = new ArrayList<String>();
		for (JsonObject a : articles)
			if (a.get("game_id").getAsInt() == id && !seen.contains(str(a, "ch"))) {
				seen.add(str(a, "ch"));
				JsonObject ch = new JsonObject();
				ch.addProperty("title", str(a, "ch"));
				ch.addProperty("img", "");
				ch.addProperty("url", "http://www.gamebox.example/api/chaohaowanapp/strategy/?g=" + id + "&c=" + enc(str(a, "ch")));
				ch.addProperty("type", "list");
				channels.add(ch);
			}
		o.add("articles", channels);
		String[][] lists = { { "archives", "3" }, { "tools", "4" }, { "keysprits", "7" }, { "cracks", "8" } };
		for (String[] l : lists) {
			JsonArray site = new JsonArray(), more = new JsonArray();
			for (Item it : publicItems(Integer.parseInt(l[1]), id))
				(it.owner == 0 ? site : more).add(it.data);
			o.add(l[0], site);
			o.add(l[0] + "_more", more);
		}
		return o;
	}

	// ---- articles

	JsonObject article(int id) {
		for (JsonObject a : articles)
			if (a.get("id").getAsInt() == id)
				return a;
		return null;
	}

	static String postUrl(JsonObject a) {
		return "http://www.portal.example/api/g/post/?n=" + a.get("id").getAsInt();
	}

	/** An article as ArticleInfo, for channel lists. */
	JsonObject articleInfo(JsonObject a) {
		JsonObject o = new JsonObject();
		int id = a.get("id").getAsInt();
		o.addProperty("id", id);
		for (String f : new String[] { "title", "img", "author", "posttime", "videourl" })
			o.addProperty(f, str(a, f));
		o.addProperty("url", postUrl(a));
		o.addProperty("type", 0);
		o.addProperty("comment", commentsOf(id).size());
		o.addProperty("visiturl", "http://www.portal.example/" + id + ".html");
		o.addProperty("weibotext", str(a, "title"));
		o.addProperty("weiboimg", str(a, "img"));
		return o;
	}

	/** An article as BannerInfo (title, img, url, type). */
	static JsonObject banner(JsonObject a) {
		JsonObject o = new JsonObject();
		o.addProperty("title", str(a, "title"));
		o.addProperty("img", str(a, "img"));
		o.addProperty("url", postUrl(a));
		o.addProperty("type", "post");
		return o;
	}

	List<JsonObject> commentsOf(int id) {
		List<JsonObject> list = comments.get(id);
		if (list == null)
			comments.put(id, list = new ArrayList<JsonObject>());
		return list;
	}

	static String enc(String s) {
		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	// ---- files

	/** Stores the bytes under a new name and returns the URL that serves them on the host. */
	String putFile(String host, String name, byte[] data) {
		String stored = (nextFile++) + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
		files.put(stored, data);
		fileNames.put(stored, name);
		return "http://" + host + "/upload/" + stored;
	}

	void removeFile(String url) {
		files.remove(url.substring(url.lastIndexOf('/') + 1));
		fileNames.remove(url.substring(url.lastIndexOf('/') + 1));
	}

	/**
	 * Serves a stored file under the name it was given (Content-Disposition, the name's UTF-8 bytes
	 * as they are); "-WxH" after the name (a thumbnail request) gives the file itself; "bytes=N-"
	 * gives 206.
	 */
	StubServer.Reply file(String name, String range) {
		if (!files.containsKey(name))
			name = name.replaceAll("-\\d+x\\d+$", "");
		byte[] data = files.get(name);
		if (data == null)
			return StubServer.Reply.status(404);
		int from = range.matches("bytes=\\d+-") ? StubServer.toInt(range.substring(6, range.length() - 1), 0) : 0;
		StubServer.Reply r = new StubServer.Reply(200, "application/octet-stream", data);
		if (from > 0 && from < data.length) {
			r = new StubServer.Reply(206, "application/octet-stream", Arrays.copyOfRange(data, from, data.length));
			r.headers.put("Content-Range", "bytes " + from + "-" + (data.length - 1) + "/" + data.length);
		}
		String fileName = new String(fileNames.get(name).getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
		r.headers.put("Content-Disposition", "attachment; filename=\"" + fileName + "\"");
		return r;
	}
}
