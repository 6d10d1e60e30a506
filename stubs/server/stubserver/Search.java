/*
 * Stands in for the search API (api/Search of tq.gamebox.example and search.portal.example), the
 * strategy search (searchstrategy of www.gamebox.example and www.portal.example) and the hot tags
 * (api/mobileapp/hottag of www.portal.example); see StubServer.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Answers the app's search endpoints from the data held in State. Each request is served by
 * scanning State's games, forum posts, articles or public items. Entries are kept when matches()
 * finds the lowercased query in one of the named fields, or in the name of the entry's game.
 * search() picks its source by cat, strategy() pages through articles in the same way
 * Articles.list pages them, and both hot-tag routes build their tags from game names.
 */
final class Search {
	/** Search categories the app sends: 1 game, 2 guide, 3 archive, 4 plugin, 5 forum, 6 gift, 7 key script, 8 crack. */
	static final int GAME = 1, GUIDE = 2, FORUM = 5, GIFT = 6;
	/**
	 * The default cap on tags when hot=1 is sent, and for hottag when num is absent.
	 */
	private static final int HOT_TAGS = 8;

	private Search() {
	}

	/**
	 * GET /api/Search/{device}/{user}?cat=N&q=WORD: {entries, next_url}, all matches on one page
	 * (next_url empty); with hot=1, the hot tags of cat N as a bare string array.
	 */
	static StubServer.Reply search(StubServer.Req r, State s) {
		int cat = r.intParam("cat", 0);
		// With hot=1 the query is ignored and the reply is a bare array instead of {entries,
		// next_url}.
		if (r.param("hot").equals("1")) {
			JsonArray tags = new JsonArray();
			for (String t : hotTags(s, cat, HOT_TAGS))
				tags.add(t);
			return StubServer.Reply.json(tags);
		}
		// Lowercased here because matches() only lowercases the field. An empty q matches every
		// entry, since contains("") is true.
		String q = r.param("q").trim().toLowerCase();
		JsonArray entries = new JsonArray();
		if (cat == GAME) {
			for (JsonObject g : s.games)
				if (matches(q, g, "name", "pkgname")) {
					JsonObject e = new JsonObject();
					e.addProperty("cat", GAME);
					for (String f : new String[] { "id", "name", "pkgname", "version", "icon", "url", "detail_url" })
						e.add(f, g.get(f));
					entries.add(e);
				}
		} else if (cat == FORUM) {
			for (JsonObject p : s.posts) {
				JsonObject game = s.game(p.get("game_id").getAsInt());
				// A post whose game_id has no game can still match, but only on its title.
				if (matches(q, p, "title") || (game != null && matches(q, game, "name"))) {
					JsonObject post = new JsonObject();
					post.addProperty("cat", FORUM);
					post.addProperty("title", State.str(p, "title"));
					post.addProperty("img", State.str(p, "img"));
					post.addProperty("type", "tq");
					post.addProperty("url", "http://portal.example/Forum/Post/" + p.get("id").getAsInt());
					entries.add(post);
				}
			}
		} else if (cat == GIFT) {
			for (JsonObject g : s.games)
				for (JsonElement e : activities(g)) {
					// The copy keeps the added "cat" out of the activity stored in State.
					JsonObject gift = e.getAsJsonObject().deepCopy();
					if (matches(q, gift, "title") || matches(q, g, "name")) {
						gift.addProperty("cat", GIFT);
						entries.add(gift);
					}
				}
		} else if (cat == State.ARCHIVE || cat == State.TOOL || cat == State.KEYSPRITE || cat == State.CRACK) {
			for (State.Item it : s.publicItems(cat, 0))
				if (matches(q, it.data, "name", "tag", "descript", "gamename"))
					entries.add(it.data);
		}
		JsonObject o = new JsonObject();
		o.add("entries", entries);
		o.addProperty("next_url", "");
		return StubServer.Reply.json(o);
	}

	/** searchstrategy/?s=WORD&pages=N (from 1): SearchGlJson, count being the number of pages. */
	static StubServer.Reply strategy(StubServer.Req r, State s) {
		String q = r.param("s").trim().toLowerCase();
		int page = Math.max(1, r.intParam("pages", 1));
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject a : s.articles) {
			JsonObject game = s.game(a.get("game_id").getAsInt());
			if (matches(q, a, "title", "ch") || (game != null && matches(q, game, "name")))
				found.add(0, a);
		}
		JsonArray posts = new JsonArray();
		// Page 2 with PAGE_SIZE 10 takes indices 10 to 19. A page past the end gives an empty
		// posts array.
		for (int i = (page - 1) * Articles.PAGE_SIZE; i < Math.min(found.size(), page * Articles.PAGE_SIZE); i++) {
			JsonObject info = s.articleInfo(found.get(i)), p = new JsonObject();
			for (String f : new String[] { "id", "title", "url", "img", "posttime" })
				p.add(f, info.get(f));
			posts.add(p);
		}
		JsonObject o = new JsonObject();
		o.addProperty("status", "1");
		// This is a ceiling division: 23 matches give (23 + 9) / 10 = 3 pages.
		o.addProperty("count", (found.size() + Articles.PAGE_SIZE - 1) / Articles.PAGE_SIZE);
		o.add("posts", posts);
		return StubServer.Reply.json(o);
	}

	/** hottag/?num=N: SearchHtJson, the guide tags. */
	static StubServer.Reply hotTags(StubServer.Req r, State s) {
		JsonArray tags = new JsonArray();
		// A num below 1 is raised to 1.
		for (String t : hotTags(s, GUIDE, Math.max(1, r.intParam("num", HOT_TAGS))))
			tags.add(t);
		JsonObject o = new JsonObject();
		o.addProperty("status", "1");
		o.add("tag", tags);
		return StubServer.Reply.json(o);
	}

	/** The names of the games that have something of the category, those with the most liked items first. */
	static List<String> hotTags(State s, int cat, int max) {
		List<String> tags = new ArrayList<String>();
		if (cat == State.ARCHIVE || cat == State.TOOL || cat == State.KEYSPRITE || cat == State.CRACK) {
			List<State.Item> items = s.publicItems(cat, 0);
			Collections.sort(items, Plugins.byLikes());
			// Items are walked in likes order and add() keeps only the first sighting of each
			// name, so a game ranks by its most liked item.
			for (State.Item it : items)
				add(tags, State.str(it.data, "gamename"));
		} else {
			for (JsonObject g : s.games) {
				// GAME tags every game, and GIFT tags games with at least one activity. GUIDE and
				// FORUM need an article or post with the game's id. Any other cat tags nothing.
				boolean has = cat == GAME || (cat == GIFT && activities(g).size() > 0);
				for (JsonObject a : s.articles)
					has |= cat == GUIDE && a.get("game_id").getAsInt() == g.get("id").getAsInt();
				for (JsonObject p : s.posts)
					has |= cat == FORUM && p.get("game_id").getAsInt() == g.get("id").getAsInt();
				if (has)
					add(tags, State.str(g, "name"));
			}
		}
		// The result is a view over tags, capped at max.
		return tags.subList(0, Math.min(max, tags.size()));
	}

	private static void add(List<String> tags, String tag) {
		// Empty names are skipped, and a repeated name keeps its first position.
		if (!tag.isEmpty() && !tags.contains(tag))
			tags.add(tag);
	}

	private static JsonArray activities(JsonObject game) {
		return game.has("activities") ? game.getAsJsonArray("activities") : new JsonArray();
	}

	private static boolean matches(String q, JsonObject o, String... fields) {
		for (String f : fields)
			if (State.str(o, f).toLowerCase().contains(q))
				return true;
		return false;
	}
}
