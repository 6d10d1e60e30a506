/*
 * Stands in for the strategy article pages of www.gamebox.example (api/chaohaowanapp/strategy/,
 * answered as ChannelJson) and the article JSON of www.portal.example, www.gamehub.example and
 * www.news.example (api/g/post/?n=ID, answered as HtmlPage); see StubServer.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Articles {
	static final int PAGE_SIZE = 10;

	private Articles() {
	}

	/**
	 * Newest first; g (game id) and c (channel) narrow the list, as in the channel URLs of
	 * GameInfo.articles; "pages" or "page" (from 1) picks the page and "count" its size.
	 */
	static StubServer.Reply list(StubServer.Req r, State s) {
		int game = r.intParam("g", 0);
		String channel = r.param("c");
		int page = Math.max(1, r.intParam(r.params.containsKey("pages") ? "pages" : "page", 1));
		int size = Math.max(1, r.intParam("count", PAGE_SIZE));
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonObject a : s.articles)
			if ((game == 0 || a.get("game_id").getAsInt() == game) && (channel.isEmpty() || channel.equals(State.str(a, "ch"))))
				list.add(0, a);
		JsonArray posts = new JsonArray();
		for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++)
			posts.add(s.articleInfo(list.get(i)));
		JsonObject o = new JsonObject();
		o.add("posts", posts);
		o.addProperty("pages", (list.size() + size - 1) / size);
		return StubServer.Reply.json(o);
	}

	static StubServer.Reply post(StubServer.Req r, State s) {
		JsonObject a = s.article(r.intParam("n", 0));
		if (a == null)
			return StubServer.Reply.status(404);
		JsonObject info = s.articleInfo(a);
		JsonObject o = new JsonObject();
		o.addProperty("status", "1");
		for (String f : new String[] { "id", "url", "title", "author", "posttime", "weibotext", "weiboimg", "comment", "visiturl" })
			o.add(f, info.get(f));
		o.addProperty("html", State.str(a, "html"));
		o.addProperty("commentsurl", "");
		o.addProperty("postcommenturl", "");
		o.addProperty("baseURL", "http://www.portal.example/");
		return StubServer.Reply.json(o);
	}
}
