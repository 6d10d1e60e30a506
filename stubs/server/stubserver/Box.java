/*
 * Stands in for api/Box of tq.gamebox.example and api/l/helpers of www.game-portal.example (see
 * StubServer): the posted installed-app list matched against the games, answered as GamesJson with
 * the first matched game as the selected one, and the helper app list (FamilyJson). GamesJson.pass
 * stays false: this stand-in opens no gate.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class Box {
	private static final int LIST_SIZE = 5, SLIDERS = 4;

	private Box() {
	}

	/** POST /api/Box/{device}/{user}: the body is the gzipped JSON list of {name, pkgname, version}. */
	static StubServer.Reply games(StubServer.Req r, State s) {
		Set<String> installed = new HashSet<String>();
		JsonElement posted = JsonParser.parseString(StubServer.gunzip(r.body));
		if (posted.isJsonArray())
			for (JsonElement app : posted.getAsJsonArray())
				if (app.isJsonObject())
					installed.add(State.str(app.getAsJsonObject(), "pkgname"));

		JsonArray games = new JsonArray(), zones = new JsonArray(), activities = new JsonArray();
		List<Integer> matched = new ArrayList<Integer>();
		for (JsonObject g : s.games) {
			JsonObject info = s.gameInfo(g);
			if (installed.contains(State.str(g, "pkgname"))) {
				games.add(info);
				matched.add(g.get("id").getAsInt());
			}
			if (info.getAsJsonArray("articles").size() > 0)
				zones.add(info);
			if (g.has("activities"))
				activities.addAll(g.getAsJsonArray("activities"));
		}

		List<JsonObject> newest = new ArrayList<JsonObject>(s.articles);
		Collections.reverse(newest);
		JsonArray sliders = new JsonArray(), guideSliders = new JsonArray();
		for (JsonObject a : newest) {
			if (sliders.size() < SLIDERS)
				sliders.add(State.banner(a));
			if (guideSliders.size() < SLIDERS && matched.contains(a.get("game_id").getAsInt()))
				guideSliders.add(State.banner(a));
		}

		JsonObject o = new JsonObject();
		o.addProperty("pass", false);
		o.add("open_screen", newest.isEmpty() ? JsonNull.INSTANCE : State.banner(newest.get(0)));
		o.add("sliders", sliders);
		o.add("guide_sliders", guideSliders.size() > 0 ? guideSliders : sliders);
		o.add("game", games.size() > 0 ? games.get(0) : JsonNull.INSTANCE);
		o.add("games", games);
		o.add("hot_tools", top(s, State.TOOL, true));
		o.add("hot_archives", top(s, State.ARCHIVE, true));
		o.add("hot_keysprits", top(s, State.KEYSPRITE, true));
		o.add("hot_cracks", top(s, State.CRACK, true));
		o.add("hot_guides", zones);
		o.add("hot_activities", activities);
		o.add("new_tools", top(s, State.TOOL, false));
		o.add("new_archives", top(s, State.ARCHIVE, false));
		o.add("new_cracks", top(s, State.CRACK, false));
		return StubServer.Reply.json(o);
	}

	/** The first public items of a category, most liked or newest. */
	private static JsonArray top(State s, int cat, boolean hot) {
		List<State.Item> list = s.publicItems(cat, 0);
		if (hot)
			Collections.sort(list, Plugins.byLikes());
		JsonArray arr = new JsonArray();
		for (State.Item it : list.subList(0, Math.min(LIST_SIZE, list.size())))
			arr.add(it.data);
		return arr;
	}

	/** GET /api/l/helpers/: FamilyJson, one family whose nodes are the helper apps. */
	static StubServer.Reply helpers(State s) {
		JsonObject family = new JsonObject();
		family.add("nodes", s.helpers);
		JsonArray families = new JsonArray();
		families.add(family);
		JsonObject o = new JsonObject();
		o.add("family", families);
		return StubServer.Reply.json(o);
	}
}
