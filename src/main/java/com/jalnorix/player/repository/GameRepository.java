/*
 * Keeps the app's catalogue of games and its home-page feeds: the constructor loads a cached
 * server reply from the app's files directory, fetchGames refreshes it by posting to the server,
 * and applyGamesJson copies each list from the parsed GamesJson into long-lived fields that the
 * getters hand out. matchInstalledApps then joins installed apps to catalogue entries by package
 * name, prepares each matched GameInfo with fillGameInfo, and rebuilds the per-category game
 * lists. Lists are cleared and refilled in place rather than reassigned, so a caller holding a
 * list returned by a getter sees later updates. The cache load or fetchGames must have filled
 * games before matchInstalledApps can match anything.
 */
package com.jalnorix.player.repository;

import android.content.Context;

import com.jalnorix.player.json.AppInfo;
import com.jalnorix.player.json.BannerInfo;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.json.GameInfo.Archive;
import com.jalnorix.player.json.GameInfo.Cracks;
import com.jalnorix.player.json.GameInfo.Keysprite;
import com.jalnorix.player.json.GamesJson;
import com.jalnorix.player.json.HelperInfo;
import com.jalnorix.player.json.HotActivityInfo;
import com.jalnorix.player.json.HotArchiveInfo;
import com.jalnorix.player.json.HotCracksInfo;
import com.jalnorix.player.json.HotKeyspriteInfo;
import com.jalnorix.player.json.HotPluginInfo;
import com.jalnorix.player.json.HotZoneInfo;
import com.jalnorix.player.json.OpenScreenInfo;
import com.jalnorix.player.json.Tool;
import com.jalnorix.player.json.ZoneChannelInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.PrefsHelper;
import com.jalnorix.player.util.AppUseRecorder;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.util.StringUtils;
import com.jalnorix.player.net.HttpRequester;
import com.jalnorix.player.shell.RootShell;

import java.util.ArrayList;
import java.util.List;

/**
 * 攻略库仓库
 *
 */
public class GameRepository {
	/**
	 * Cache file name; the constructor resolves it under the app's files directory into
	 * gamesFilePath, which stays empty until then, and loadCachedGames skips reading while it is
	 * empty.
	 */
	private String gamesFileName = "games.xml";
	private String gamesFilePath = "";
	/**
	 * Last parsed reply, from the cache or the server; it is replaced as a whole, unlike the lists
	 * below.
	 */
	private GamesJson gamesJson = new GamesJson();
	private List<GameInfo> games = new ArrayList<GameInfo>();
	/**
	 * These category lists are filled only by matchInstalledApps from games matching an installed
	 * package; the hot, new and slider lists further down come straight from the reply through
	 * applyGamesJson.
	 */
	private List<GameInfo> mainGames = new ArrayList<GameInfo>();
	private List<GameInfo> gamesWithArticles = new ArrayList<GameInfo>();
	private List<GameInfo> gamesWithArchives = new ArrayList<GameInfo>();
	private List<GameInfo> gamesWithTools = new ArrayList<GameInfo>();
	private List<GameInfo> gamesWithKeysprites = new ArrayList<GameInfo>();
	private List<GameInfo> gamesWithCracks = new ArrayList<GameInfo>();
	private List<HotActivityInfo> hotActivities = new ArrayList<HotActivityInfo>();
	private List<HotZoneInfo> hotZones = new ArrayList<HotZoneInfo>();
	private List<HotArchiveInfo> hotArchives = new ArrayList<HotArchiveInfo>();
	private List<HotPluginInfo> hotPlugins = new ArrayList<HotPluginInfo>();
	private List<HotKeyspriteInfo> hotKeysprites = new ArrayList<HotKeyspriteInfo>();
	private List<HotArchiveInfo> newArchives = new ArrayList<HotArchiveInfo>();
	private List<HotPluginInfo> newPlugins = new ArrayList<HotPluginInfo>();
	private List<HotCracksInfo> newCracks = new ArrayList<HotCracksInfo>();
	private List<HotCracksInfo> hotCracks = new ArrayList<HotCracksInfo>();
	private List<BannerInfo> sliders = new ArrayList<BannerInfo>();
	private List<BannerInfo> guideSliders = new ArrayList<BannerInfo>();
	/**
	 * Set only by fetchGames from a fresh reply; a cache load leaves it as it was.
	 */
	private OpenScreenInfo openScreen = new OpenScreenInfo();

	private Context context;

	public GameRepository(Context context) {
		this.context = context;
		// The path must be set before loadCachedGames runs, because that method returns without
		// reading while the path is empty.
		gamesFilePath = context.getFilesDir().getAbsolutePath() + "/" + gamesFileName;
		loadCachedGames();
	}

	/**
	 * Prepares a GameInfo for display. Null lists become empty so that later size checks and loops
	 * need no null tests. The game's name and package are copied into its helper and into every
	 * archive, tool, crack and keysprite. label1 to label4 receive short ' | '-joined summaries;
	 * they must be non-null, as they are read without checks. Tags already contained in a label
	 * are skipped, so calling this again on the same game adds nothing new.
	 */
	private void fillGameInfo(GameInfo gi) {
		if (gi == null)
			return;
		String gamename = gi.name;
		String gamepkg = gi.pkgname;
		if (gi.helper == null)
			gi.helper = new HelperInfo();
		if (gi.articles == null)
			gi.articles = new ArrayList<ZoneChannelInfo>();
		if (gi.tools == null)
			gi.tools = new ArrayList<Tool>();
		if (gi.archives == null)
			gi.archives = new ArrayList<GameInfo.Archive>();
		if (gi.keysprits == null)
			gi.keysprits = new ArrayList<GameInfo.Keysprite>();
		if (gi.tools_more == null)
			gi.tools_more = new ArrayList<Tool>();
		if (gi.archives_more == null)
			gi.archives_more = new ArrayList<GameInfo.Archive>();
		if (gi.keysprits_more == null)
			gi.keysprits_more = new ArrayList<GameInfo.Keysprite>();
		if (gi.cracks == null)
			gi.cracks = new ArrayList<GameInfo.Cracks>();
		if (gi.cracks_more == null)
			gi.cracks_more = new ArrayList<GameInfo.Cracks>();

		gi.helper.gamename = gamename;
		gi.helper.gamepkgname = gamepkg;

		for (Archive ai : gi.archives) {
			// fill gamename
			ai.gamename = gamename;
			ai.gamepkgname = gamepkg;

			// A tag is appended only while splitting the label on ' | ' gives at most four pieces;
			// for example, tags A and B on an empty label give 'A | B | ', which the trim below
			// turns into 'A | B'.
			if (!gi.label1.contains(ai.tag)) {
				if (gi.label1.split(" | ").length <= 4)
					gi.label1 += ai.tag + " | ";
			}
		}
		if (!StringUtils.isEmpty(gi.label1) && gi.label1.endsWith(" | ")) {
			gi.label1 = gi.label1.substring(0, gi.label1.length() - 3); // remove
																		// last
																		// redundant
																		// |
		}

		for (Tool ti : gi.tools) {
			ti.gamename = gamename;
			ti.gamepkgname = gamepkg;

			if (!gi.label2.contains(ti.tag)) {
				if (gi.label2.split(" | ").length <= 4)
					gi.label2 += ti.tag + " | ";
			}
		}
		if (!StringUtils.isEmpty(gi.label2) && gi.label2.endsWith(" | ")) {
			gi.label2 = gi.label2.substring(0, gi.label2.length() - 3); // remove
																		// last
																		// redundant
																		// |
		}

		// With several articles the first one is left out of the summary; with exactly one, its
		// title becomes the whole label; with none, the label is left untouched.
		if (gi.articles.size() > 1) {
			for (ZoneChannelInfo zci : gi.articles.subList(1, gi.articles.size())) {
				if (!gi.label3.contains(zci.title)) {
					if (gi.label3.split(" | ").length <= 4)
						gi.label3 += zci.title + " | ";
				}
			}
			if (!StringUtils.isEmpty(gi.label3) && gi.label3.endsWith(" | ")) {
				gi.label3 = gi.label3.substring(0, gi.label3.length() - 3);
			}
		} else if (gi.articles.size() == 1) {
			gi.label3 = gi.articles.get(0).title;
		}

		for (Cracks ci : gi.cracks) {
			ci.gamename = gamename;
			ci.gamepkgname = gamepkg;

			if (!gi.label4.contains(ci.tag)) {
				if (gi.label4.split(" | ").length <= 4)
					gi.label4 += ci.tag + " | ";
			}
		}
		if (!StringUtils.isEmpty(gi.label4) && gi.label4.endsWith(" | ")) {
			gi.label4 = gi.label4.substring(0, gi.label4.length() - 3); // remove
																		// last
																		// redundant
																		// |
		}

		for (Keysprite ki : gi.keysprits) {
			ki.gamename = gamename;
			ki.gamepkgname = gamepkg;
		}
	}

	/**
	 * Copies each list from the reply into its field by clearing and refilling it, so the field
	 * objects never change. A list that the reply leaves null keeps its previous contents. The
	 * pass flag is published to AppContext as dataLoaded.
	 */
	private void applyGamesJson(GamesJson gamesJson) {
		if (gamesJson != null)
			AppContext.getInstance().dataLoaded = gamesJson.pass;
		if (gamesJson.games != null) {
			games.clear();
			games.addAll(gamesJson.games);
		}
		if (gamesJson.sliders != null) {
			sliders.clear();
			sliders.addAll(gamesJson.sliders);
		}
		if (gamesJson.guide_sliders != null) {
			guideSliders.clear();
			guideSliders.addAll(gamesJson.guide_sliders);
		}
		if (gamesJson.hot_activities != null) {
			hotActivities.clear();
			hotActivities.addAll(gamesJson.hot_activities);
		}
		if (gamesJson.hot_guides != null) {
			hotZones.clear();
			hotZones.addAll(gamesJson.hot_guides);
		}
		if (gamesJson.hot_archives != null) {
			hotArchives.clear();
			hotArchives.addAll(gamesJson.hot_archives);
		}
		if (gamesJson.hot_tools != null) {
			hotPlugins.clear();
			hotPlugins.addAll(gamesJson.hot_tools);
		}
		if (gamesJson.hot_keysprits != null) {
			hotKeysprites.clear();
			hotKeysprites.addAll(gamesJson.hot_keysprits);
		}
		if (gamesJson.new_archives != null) {
			newArchives.clear();
			newArchives.addAll(gamesJson.new_archives);
		}
		if (gamesJson.new_tools != null) {
			newPlugins.clear();
			newPlugins.addAll(gamesJson.new_tools);
		}
		if (gamesJson.new_cracks != null) {
			newCracks.clear();
			newCracks.addAll(gamesJson.new_cracks);
		}
		if (gamesJson.hot_cracks != null) {
			hotCracks.clear();
			hotCracks.addAll(gamesJson.hot_cracks);
		}
	}

	public GamesJson getGamesJson() {
		return gamesJson;
	}

	/**
	 * Joins installed apps to the catalogue by comparing every app's package name with every
	 * game's pkgname, so the cost is apps times games. Category lists are built in locals and
	 * copied into the fields only after the whole loop and the last-use sort succeed. If anything
	 * throws, the fields keep their previous contents and the partly filled result is still
	 * returned.
	 */
	public List<AppInfo> matchInstalledApps(List<AppInfo> apps) {
		List<AppInfo> matched = new ArrayList<AppInfo>();
		List<GameInfo> mainGames = new ArrayList<GameInfo>();
		List<GameInfo> gamesWithArticles = new ArrayList<GameInfo>();
		List<GameInfo> gamesWithArchives = new ArrayList<GameInfo>();
		List<GameInfo> gamesWithTools = new ArrayList<GameInfo>();
		List<GameInfo> gamesWithKeysprites = new ArrayList<GameInfo>();
		List<GameInfo> gamesWithCracks = new ArrayList<GameInfo>();
		try {
			for (AppInfo app : apps) {
				for (GameInfo game : games) {
					if (app.getPackageName().equals(game.pkgname)) {
						fillGameInfo(game);
						// Only games of type 3, 4 or 6 count as main games, and only those can
						// enter the article list.
						if (game.type == 3 || game.type == 4 || game.type == 6) {
							mainGames.add(game);
						}
						if (game.articles != null && game.articles.size() > 0) {
							if (game.type == 3 || game.type == 4 || game.type == 6) {
								gamesWithArticles.add(game);
							}
						}
						// The archive, tool, keysprite and crack lists accept any type, and each
						// checks both its regular list and its _more list.
						if ((game.archives != null && game.archives.size() > 0) || (game.archives_more != null && game.archives_more.size() > 0)) {
							gamesWithArchives.add(game);
						}
						if ((game.tools != null && game.tools.size() > 0) || (game.tools_more != null && game.tools_more.size() > 0)) {
							gamesWithTools.add(game);
						}
						if ((game.keysprits != null && game.keysprits.size() > 0) || (game.keysprits_more != null && game.keysprits_more.size() > 0)) {
							gamesWithKeysprites.add(game);
						}
						if ((game.cracks != null && game.cracks.size() > 0) || (game.cracks_more != null && game.cracks_more.size() > 0)) {
							gamesWithCracks.add(game);
						}
						// Games of type 1 and 5 are still sorted into the category lists above,
						// but they are not attached to the app or returned.
						if (game.type == 1 || game.type == 5)
							continue;
						app.setGameInfo(game);
						matched.add(app);
					}
				}
			}

			// Main games are ordered by recorded last use before they replace the field contents.
			AppUseRecorder.getInstance(AppContext.getInstance()).sortByLastUse(mainGames);
			this.mainGames.clear();
			this.mainGames.addAll(mainGames);
			this.gamesWithArticles.clear();
			this.gamesWithArticles.addAll(gamesWithArticles);
			this.gamesWithArchives.clear();
			this.gamesWithArchives.addAll(gamesWithArchives);
			this.gamesWithTools.clear();
			this.gamesWithTools.addAll(gamesWithTools);
			this.gamesWithKeysprites.clear();
			this.gamesWithKeysprites.addAll(gamesWithKeysprites);
			this.gamesWithCracks.clear();
			this.gamesWithCracks.addAll(gamesWithCracks);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return matched;
	}

	/**
	 * Posts returnData to the box endpoint, with device, user, package, version and channel in the
	 * query, and applies the reply. A null or unparsable reply returns the current games
	 * unchanged, so callers always get a list. The raw reply is written to the cache file only
	 * after it has parsed, so a bad reply never replaces the cache read at the next start.
	 */
	public List<GameInfo> fetchGames(byte[] returnData) {
		try {
			String url = String.format("http://tq.gamebox.example/api/Box/%s/%s?pkg=%s&version=%s&channel=%s", AppContext.openUdid, AppContext.getInstance().userSession.getUserId(), AppContext.packageName, AppContext.versionName, AppContext.umengChannel);
			HttpRequester fetcher = new HttpRequester();
			byte[] response = fetcher.postBytes(url, returnData);
			if (response == null)
				return games;

			// In debug builds the raw reply is also dumped to external storage; a failure there is
			// printed and ignored, so it cannot stop the refresh.
			if (PrefsHelper.isDebug) {
				try {
					FileUtils.writeBytes(response, FileUtils.getSdcardPath() + "/callback.txt");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			gamesJson = FileUtils.parseJson(response, GamesJson.class);
			if (gamesJson == null)
				return games;

			// Touch input is set up through RootShell only when the reply has pass set and
			// external input is not yet ready.
			if (gamesJson.pass && !AppContext.getInstance().externalReady) {
				// init touch input
				RootShell.getInstance().initInput(context);
			}

			// openScreen is taken from the reply before the lists are applied; a reply without it
			// sets the field to null.
			openScreen = gamesJson.open_screen;
			applyGamesJson(gamesJson);

			FileUtils.writeBytes(response, gamesFilePath);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return games;
	}

	public OpenScreenInfo getOpenScreen() {
		return openScreen;
	}

	public List<GameInfo> getMainGames() {
		return mainGames;
	}

	public List<GameInfo> getGamesWithArticles() {
		return gamesWithArticles;
	}

	public List<GameInfo> getGamesWithArchives() {
		return gamesWithArchives;
	}

	public List<GameInfo> getGamesWithTools() {
		return gamesWithTools;
	}

	public List<GameInfo> getGamesWithCracks() {
		return gamesWithCracks;
	}

	public List<HotActivityInfo> getHotActivities() {
		return hotActivities;
	}

	public List<HotZoneInfo> getHotZones() {
		return hotZones;
	}

	public List<HotArchiveInfo> getHotArchives() {
		return hotArchives;
	}

	public List<HotPluginInfo> getHotPlugins() {
		return hotPlugins;
	}

	public List<HotArchiveInfo> getNewArchives() {
		return newArchives;
	}

	public List<HotPluginInfo> getNewPlugins() {
		return newPlugins;
	}

	public List<BannerInfo> getSliders() {
		return sliders;
	}

	public List<BannerInfo> getGuideSliders() {
		return guideSliders;
	}

	public List<HotCracksInfo> getNewCracks() {
		return newCracks;
	}

	public List<HotCracksInfo> getHotCracks() {
		return hotCracks;
	}

	/**
	 * Reads the cached reply written by fetchGames and applies it. When the path is empty or the
	 * file cannot be read, it returns games as they were.
	 */
	public List<GameInfo> loadCachedGames() {
		if ("" == gamesFilePath) {
			return games;
		}
		gamesJson = FileUtils.readJsonFile(gamesFilePath, GamesJson.class);

		if (gamesJson == null)
			return games;

		applyGamesJson(gamesJson);
		return games;
	}
}
