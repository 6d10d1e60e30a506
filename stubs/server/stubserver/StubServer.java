/*
 * Stands in for the app's own servers (community.example, tq.gamebox.example, www.gamebox.example,
 * api.gamehelper.example, search.portal.example, www.portal.example, www.gamehub.example,
 * www.news.example, chat.example, chatroom.example, www.game-portal.example) in tests: one HTTP
 * server on the loopback address that dispatches on the Host header and the path.
 * stubs/server/hosts points those names at 127.0.0.1 through -Djdk.net.hosts.file, so the app's
 * URLs reach it unchanged on port 80.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

public final class StubServer {
	static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
	/** Set while a server runs: a test framework may load this class more than once in the JVM. */
	private static final String RUNNING = "stubserver.port";
	private static HttpServer server;

	private StubServer() {
	}

	/**
	 * Starts the server on the loopback port with a fresh state from seed.json; does nothing while
	 * one already runs in this JVM.
	 */
	public static void start(int port) {
		synchronized (System.getProperties()) {
			if (System.getProperty(RUNNING) != null)
				return;
			try {
				final State state = new State();
				// Listens where the JVM's hosts file points the app's server names (127.0.0.1 in stubs/server/hosts).
				server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("community.example"), port), 0);
				server.setExecutor(Executors.newCachedThreadPool());
				server.createContext("/", ex -> handle(ex, state));
				server.start();
				System.setProperty(RUNNING, "" + port);
			} catch (IOException e) {
				server = null;
				throw new IllegalStateException("stub server cannot listen on port " + port, e);
			}
		}
	}

	/** Stops the server this class started. */
	public static void stop() {
		synchronized (System.getProperties()) {
			if (server == null)
				return;
			server.stop(0);
			((ExecutorService) server.getExecutor()).shutdownNow();
			server = null;
			System.clearProperty(RUNNING);
		}
	}

	private static void handle(HttpExchange ex, State s) {
		Reply reply;
		try {
			Req r = new Req(ex);
			synchronized (s) {
				reply = route(r, s);
			}
		} catch (Exception e) {
			e.printStackTrace();
			reply = Reply.status(500);
		}
		reply.send(ex);
	}

	private static Reply route(Req r, State s) {
		String api = r.seg(0).equals("api") ? r.seg(1) : "";
		if (r.seg(0).equals("upload") && (r.is("GET") || r.is("HEAD")))
			return s.file(r.seg(1), r.header("Range"));
		switch (r.host) {
		case "community.example":
			if (api.equals("Plugin"))
				return Plugins.plugin(r, s, true);
			return Accounts.handle(r, s, api);
		case "api.gamehelper.example":
			if (api.equals("Plugin"))
				return Plugins.plugin(r, s, false);
			if (api.equals("ResourceComment") && r.is("POST"))
				return Plugins.comment(r, s);
			break;
		case "tq.gamebox.example":
			if (api.equals("Box") && r.is("POST"))
				return Box.games(r, s);
			if (api.equals("Search"))
				return Search.search(r, s);
			break;
		case "search.portal.example":
			if (api.equals("Search"))
				return Search.search(r, s);
			break;
		case "www.gamebox.example":
			if (api.equals("chaohaowanapp") && r.seg(2).equals("strategy"))
				return Articles.list(r, s);
			if (api.equals("chaohaowanapp") && r.seg(2).equals("searchstrategy"))
				return Search.strategy(r, s);
			break;
		case "www.portal.example":
			if (api.equals("mobileapp") && r.seg(2).equals("searchstrategy"))
				return Search.strategy(r, s);
			if (api.equals("mobileapp") && r.seg(2).equals("hottag"))
				return Search.hotTags(r, s);
			if (api.equals("g") && r.seg(2).equals("post"))
				return Articles.post(r, s);
			break;
		case "www.gamehub.example":
		case "www.news.example":
			if (api.equals("g") && r.seg(2).equals("post"))
				return Articles.post(r, s);
			break;
		case "www.game-portal.example":
			if (api.equals("l") && r.seg(2).equals("helpers"))
				return Box.helpers(s);
			break;
		case "chat.example":
		case "chatroom.example":
			if (r.seg(0).equals("roomapi"))
				return Chat.handle(r, s);
			break;
		}
		return Reply.status(404);
	}

	static int toInt(String s, int dflt) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return dflt;
		}
	}

	/** Decodes UTF-8 form encoding (%XX and '+'). */
	static String decode(String raw) {
		try {
			return URLDecoder.decode(raw, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/** One request: host without port, decoded path segments, query, form or multipart fields. */
	static final class Req {
		final String method;
		final String host;
		final List<String> segs = new ArrayList<String>();
		final Map<String, String> params = new HashMap<String, String>();
		final List<Part> parts = new ArrayList<Part>();
		final byte[] body;
		private final HttpExchange ex;

		Req(HttpExchange ex) throws IOException {
			this.ex = ex;
			method = ex.getRequestMethod();
			String h = header("Host");
			host = (h.indexOf(':') >= 0 ? h.substring(0, h.indexOf(':')) : h).toLowerCase();
			for (String seg : ex.getRequestURI().getRawPath().substring(1).split("/", -1))
				segs.add(decode(seg));
			parseForm(ex.getRequestURI().getRawQuery());
			body = readAll(ex.getRequestBody());
			String type = header("Content-Type");
			if (type.startsWith("application/x-www-form-urlencoded"))
				parseForm(new String(body, StandardCharsets.ISO_8859_1));
			else if (type.startsWith("multipart/form-data") && type.contains("boundary="))
				parseMultipart(type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
		}

		String header(String name) {
			String v = ex.getRequestHeaders().getFirst(name);
			return v == null ? "" : v;
		}

		boolean is(String m) {
			return method.equals(m);
		}

		String seg(int i) {
			return i < segs.size() ? segs.get(i) : "";
		}

		/** A query or form field; the first occurrence wins, "" when absent. */
		String param(String name) {
			String v = params.get(name);
			return v == null ? "" : v;
		}

		int intParam(String name, int dflt) {
			return toInt(param(name), dflt);
		}

		/** The multipart part of that name, or null. */
		Part part(String name) {
			for (Part p : parts)
				if (p.name.equals(name))
					return p;
			return null;
		}

		JsonObject json() {
			JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
			return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
		}

		private void parseForm(String raw) {
			if (raw == null || raw.isEmpty())
				return;
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				String k = decode(eq < 0 ? pair : pair.substring(0, eq));
				if (!k.isEmpty() && !params.containsKey(k))
					params.put(k, eq < 0 ? "" : decode(pair.substring(eq + 1)));
			}
		}

		private void parseMultipart(String boundary) {
			byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
			int pos = indexOf(body, delim, 0);
			while (pos >= 0) {
				int start = pos + delim.length + 2;
				int next = indexOf(body, delim, start);
				int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
				if (next < 0 || headEnd < 0 || headEnd > next)
					break;
				String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
				byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
				Part part = new Part(attr(head, "name"), attr(head, "filename"), data);
				if (part.fileName == null && !params.containsKey(part.name))
					params.put(part.name, new String(data, StandardCharsets.UTF_8));
				parts.add(part);
				pos = next;
			}
		}

		private static String attr(String head, String key) {
			int i = head.indexOf("; " + key + "=\"");
			if (i < 0)
				return null;
			i += key.length() + 4;
			return head.substring(i, head.indexOf('"', i));
		}
	}

	static final class Part {
		final String name;
		final String fileName;
		final byte[] data;

		Part(String name, String fileName, byte[] data) {
			this.name = name;
			this.fileName = fileName;
			this.data = data;
		}
	}

	/** A reply: status, content type, body and extra headers. */
	static final class Reply {
		final int code;
		final String type;
		final byte[] body;
		final Map<String, String> headers = new HashMap<String, String>();

		Reply(int code, String type, byte[] body) {
			this.code = code;
			this.type = type;
			this.body = body;
		}

		static Reply json(JsonElement e) {
			return new Reply(200, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
		}

		static Reply text(String s) {
			return new Reply(200, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
		}

		static Reply status(int code) {
			return new Reply(code, "text/plain", new byte[0]);
		}

		void send(HttpExchange ex) {
			try {
				ex.getResponseHeaders().set("Content-Type", type);
				for (Map.Entry<String, String> h : headers.entrySet())
					ex.getResponseHeaders().set(h.getKey(), h.getValue());
				boolean head = ex.getRequestMethod().equals("HEAD");
				if (head)
					ex.getResponseHeaders().set("Content-Length", "" + body.length);
				ex.sendResponseHeaders(code, head || body.length == 0 ? -1 : body.length);
				if (!head && body.length > 0) {
					OutputStream out = ex.getResponseBody();
					out.write(body);
				}
			} catch (IOException e) {
				// the client went away
			} finally {
				ex.close();
			}
		}
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) != -1;)
			out.write(buf, 0, n);
		return out.toByteArray();
	}

	/** The text of a body that may be gzipped. */
	static String gunzip(byte[] data) {
		try {
			if (data.length > 1 && data[0] == (byte) 0x1f && data[1] == (byte) 0x8b)
				data = readAll(new GZIPInputStream(new ByteArrayInputStream(data)));
		} catch (IOException e) {
			return "";
		}
		return new String(data, StandardCharsets.UTF_8);
	}

	static int indexOf(byte[] data, byte[] pat, int from) {
		outer: for (int i = Math.max(from, 0); i <= data.length - pat.length; i++) {
			for (int j = 0; j < pat.length; j++)
				if (data[i + j] != pat[j])
					continue outer;
			return i;
		}
		return -1;
	}
}
