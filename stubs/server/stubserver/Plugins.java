/*
 * Stands in for api/Plugin of community.example and api.gamehelper.example, and for
 * api/ResourceComment of api.gamehelper.example (see StubServer): plugins, archives, key scripts and
 * cracks listed by cat and filter with pages, uploaded with their file, flagged (like / nolike /
 * public / private), deleted and looked up by id; comments on them.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class Plugins {
	private Plugins() {
	}

	/** Paths are /api/Plugin/{device}[/{access key}]; community.example answers PluginJson, api.gamehelper.example GamePluginJson. */
	static StubServer.Reply plugin(StubServer.Req r, State s, boolean community) {
		State.User u = s.userByKey(r.seg(3));
		if (r.is("POST"))
			return upload(r, s, u);
		if (!r.param("id").isEmpty())
			return one(r, s, u, s.items.get(r.intParam("id", 0)));
		if (!r.is("GET"))
			return StubServer.Reply.status(404);

		String filter = r.param("filter");
		if (community && filter.isEmpty())
			filter = "mine";
		int cat = r.intParam("cat", 0), g = r.intParam("g", 0);
		int page = Math.max(0, r.intParam("page", 0));
		int size = community ? 10 : Math.max(1, r.intParam("pagesize", 10));
		List<State.Item> list;
		if (filter.equals("mine") || filter.equals("like")) {
			if (u == null)
				return StubServer.Reply.status(403);
			list = new ArrayList<State.Item>();
			for (State.Item it : s.items.values())
				if ((cat == 0 || it.cat() == cat) && (g == 0 || StubServer.toInt(State.str(it.data, "game_id"), 0) == g)
						&& (filter.equals("mine") ? it.owner == u.id : it.likedBy.contains(u.id) && s.visible(it, u)))
					list.add(0, it);
		} else {
			list = s.publicItems(cat, g);
			if (filter.equals("hot"))
				Collections.sort(list, byLikes());
		}
		int pages = (list.size() + size - 1) / size;
		JsonArray items = new JsonArray();
		for (int i = page * size; i < Math.min(list.size(), (page + 1) * size); i++)
			items.add(list.get(i).data);
		JsonObject o = new JsonObject();
		if (community) {
			o.addProperty("type", "" + cat);
			o.addProperty("status", "1");
			o.addProperty("count", list.size());
			o.addProperty("pages", pages);
		} else {
			o.addProperty("page", page);
			o.addProperty("pagesize", size);
			o.addProperty("count", list.size());
			o.addProperty("pagecount", pages);
		}
		o.add("list", items);
		return StubServer.Reply.json(o);
	}

	static Comparator<State.Item> byLikes() {
		return new Comparator<State.Item>() {
			public int compare(State.Item a, State.Item b) {
				return b.likes() - a.likes();
			}
		};
	}

	/** GET answers the item, PUT ?set= flags it, DELETE removes it (its owner only). */
	private static StubServer.Reply one(StubServer.Req r, State s, State.User u, State.Item it) {
		if (r.is("GET"))
			return s.visible(it, u) ? StubServer.Reply.json(it.data) : StubServer.Reply.status(404);
		if (u == null)
			return StubServer.Reply.status(403);
		if (!s.visible(it, u))
			return StubServer.Reply.status(404);
		String set = r.param("set");
		if (r.is("PUT") && set.equals("like"))
			it.likedBy.add(u.id);
		else if (r.is("PUT") && set.equals("nolike"))
			it.likedBy.remove(u.id);
		else if (it.owner != u.id)
			return StubServer.Reply.status(403);
		else if (r.is("PUT") && (set.equals("public") || set.equals("private")))
			it.data.addProperty("status", set.equals("public") ? 0 : -100);
		else if (r.is("DELETE")) {
			s.items.remove(it.id());
			s.removeFile(State.str(it.data, "url"));
		} else
			return StubServer.Reply.status(400);
		return StubServer.Reply.text("true");
	}

	/**
	 * Multipart: "data" is the gzipped PluginUploadJson (name, pkgname, version, cat, icon,
	 * descript, game_id) and "file" the archive. The new item stays private (status -100) until
	 * made public; the reply is the item.
	 */
	private static StubServer.Reply upload(StubServer.Req r, State s, State.User u) {
		StubServer.Part file = r.part("file");
		if (u == null || file == null)
			return StubServer.Reply.status(u == null ? 403 : 400);
		JsonObject meta = new JsonObject();
		StubServer.Part data = r.part("data");
		if (data != null) {
			JsonElement e = JsonParser.parseString(StubServer.gunzip(data.data));
			if (e.isJsonObject())
				meta = e.getAsJsonObject();
		}
		JsonObject o = new JsonObject();
		o.addProperty("id", s.nextItem++);
		o.addProperty("cat", meta.has("cat") ? meta.get("cat").getAsInt() : State.ARCHIVE);
		for (String f : new String[] { "name", "pkgname", "version", "icon", "descript", "game_id" })
			o.addProperty(f, State.str(meta, f));
		o.addProperty("status", -100);
		o.addProperty("url", s.putFile("community.example", file.fileName, file.data));
		State.Item it = new State.Item();
		it.owner = u.id;
		it.data = s.fill(o, u.nickname);
		s.items.put(it.id(), it);
		return StubServer.Reply.json(it.data);
	}

	/**
	 * POST /api/ResourceComment/{device}/{access key}?id=N: a non-empty body is a new comment by
	 * the key's user; the reply lists the comments on resource N.
	 */
	static StubServer.Reply comment(StubServer.Req r, State s) {
		int id = r.intParam("id", 0);
		if (!s.items.containsKey(id) && s.article(id) == null)
			return StubServer.Reply.status(404);
		String text = new String(r.body, StandardCharsets.UTF_8).trim();
		List<JsonObject> list = s.commentsOf(id);
		if (!text.isEmpty()) {
			State.User u = s.userByKey(r.seg(3));
			if (u == null)
				return StubServer.Reply.status(403);
			JsonObject c = new JsonObject();
			c.addProperty("id", s.nextComment++);
			c.addProperty("author", u.nickname);
			c.addProperty("content", text);
			c.addProperty("time", State.now("yyyy-MM-dd HH:mm"));
			list.add(c);
		}
		JsonObject o = new JsonObject();
		o.addProperty("id", id);
		o.addProperty("count", list.size());
		JsonArray arr = new JsonArray();
		for (JsonObject c : list)
			arr.add(c);
		o.add("list", arr);
		return StubServer.Reply.json(o);
	}
}
