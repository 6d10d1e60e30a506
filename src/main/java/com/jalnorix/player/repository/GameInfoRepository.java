/*
 * Caches one game's GameInfo in a JSON file named after the MD5 of its package name. The
 * constructor loads that file and marks the data expired when the file is absent, unreadable or
 * more than an hour old. fetchFromNetwork then downloads fresh data for the package, fills the
 * derived fields and rewrites the cache. Until a fetch succeeds, getGameInfo returns the cached
 * object or an empty GameInfo.
 */
package com.jalnorix.player.repository;

import android.content.Context;

import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.json.HelperInfo;
import com.jalnorix.player.json.Tool;
import com.jalnorix.player.json.ZoneChannelInfo;
import com.jalnorix.player.ui.PrefsHelper;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.util.Md5Utils;
import com.jalnorix.player.util.StringUtils;
import com.jalnorix.player.net.HttpRequester;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GameInfoRepository {
    private String packageName;
    // 文件名称
    private String fileNameTemplate = "game_%s.xml";
    // 文件路径
    private String filePath = "";
    // 游戏信息
    private GameInfo gameInfo = new GameInfo();

    // 文件是否过期
    private boolean expired = false;

    public boolean isExpired() {
        return expired;
    }

    public GameInfoRepository(Context context, String packageName) {
        this.packageName = packageName;
        // The template is overwritten with the final name, game_<md5 of packageName>.xml, which
        // gives each package its own cache file.
        fileNameTemplate = String.format(fileNameTemplate, Md5Utils.md5(packageName));

        filePath = context.getFilesDir().getAbsolutePath() + "/" + fileNameTemplate;

        // 加载json
        loadFromFile();
    }

    /**
     * Copies the game's name and package name into its helper, archives, tools and keysprites. It
     * also builds the display labels label1 to label3 from archive tags, tool tags and article
     * titles. Only fetchFromNetwork calls it, so a GameInfo loaded from the file is used as
     * parsed.
     */
    private void fillDerivedFields(GameInfo gameInfo) {
        if (gameInfo == null) {
            return;
        }

        String gamename = gameInfo.name;// 游戏名称
        String gamepkgname = gameInfo.pkgname;// 游戏包名

        // Missing collections become empty ones, so the loops below and callers can iterate
        // without null checks.
        if (gameInfo.helper == null) {
            gameInfo.helper = new HelperInfo();
        }

        if (gameInfo.articles == null) {
            gameInfo.articles = new ArrayList<ZoneChannelInfo>();
        }

        if (gameInfo.tools == null) {
            gameInfo.tools = new ArrayList<Tool>();
        }

        if (gameInfo.archives == null) {
            gameInfo.archives = new ArrayList<GameInfo.Archive>();
        }

        if (gameInfo.keysprits == null) {
            gameInfo.keysprits = new ArrayList<GameInfo.Keysprite>();
        }

        if (gameInfo.tools_more == null) {
            gameInfo.tools_more = new ArrayList<Tool>();
        }

        if (gameInfo.archives_more == null) {
            gameInfo.archives_more = new ArrayList<GameInfo.Archive>();
        }

        if (gameInfo.keysprits_more == null) {
            gameInfo.keysprits_more = new ArrayList<GameInfo.Keysprite>();
        }

        gameInfo.helper.gamename = gamename;
        gameInfo.helper.gamepkgname = gamepkgname;

        for (GameInfo.Archive archive : gameInfo.archives) {
            archive.gamename = gamename;
            archive.gamepkgname = gamepkgname;

            // Each tag is appended with a trailing separator, and a tag already contained in the
            // label is skipped. For example, if label1 starts empty, tags A and B give "A | B | ".
            if (!gameInfo.label1.contains(archive.tag) && gameInfo.label1.split(" | ").length <= 4) {
                gameInfo.label1 += archive.tag + " | ";
            }
        }
        // Drops the final three-character separator, turning "A | B | " into "A | B".
        if (!StringUtils.isEmpty(gameInfo.label1)) {
            gameInfo.label1 = gameInfo.label1.substring(0, gameInfo.label1.length() - 3);
        }

        for (Tool tool : gameInfo.tools) {
            tool.gamename = gamename;
            tool.gamepkgname = gamepkgname;

            if (!gameInfo.label2.contains(tool.tag) && gameInfo.label2.split(" | ").length <= 4) {
                gameInfo.label2 += tool.tag + " | ";
            }
        }
        if (!StringUtils.isEmpty(gameInfo.label2)) {
            gameInfo.label2 = gameInfo.label2.substring(0, gameInfo.label2.length() - 3);
        }

        // When there are several articles, the first one is left out of label3. With a single
        // article, its title becomes label3 as is.
        if (gameInfo.articles.size() > 1) {
            List<ZoneChannelInfo> articles = gameInfo.articles.subList(1, gameInfo.articles.size());
            for (ZoneChannelInfo article : articles) {
                String channelName = article.title;

                if (gameInfo.label3.contains(channelName) || gameInfo.label3.split(" | ").length > 4) {
                    continue;

                } else {
                    gameInfo.label3 += channelName + " | ";
                }
            }

            if (!StringUtils.isEmpty(gameInfo.label3)) {
                gameInfo.label3 = gameInfo.label3.substring(0, gameInfo.label3.length() - 3);
            }
        } else if (gameInfo.articles.size() == 1) {
            gameInfo.label3 = gameInfo.articles.get(0).title;
        }

        for (GameInfo.Keysprite keysprite : gameInfo.keysprits) {
            keysprite.gamename = gamename;
            keysprite.gamepkgname = gamepkgname;
        }
    }

    public GameInfo getGameInfo() {
        return gameInfo;
    }

    public GameInfo loadFromFile() {
        if ("" == filePath) {
            return gameInfo;
        }

        GameInfo _gameInfo = FileUtils.readJsonFile(filePath, GameInfo.class);

        // A missing or unparsable file keeps the current gameInfo and marks it expired.
        if (_gameInfo == null) {
            expired = true;
            return gameInfo;
        } else {
            gameInfo = _gameInfo;

            // 文件超过一小时视为过期
            File pluginFile = new File(filePath);
            // 3600000 ms is one hour. A cache file last modified more than an hour ago counts as
            // expired, but its data is still used.
            if (pluginFile.exists() && pluginFile.lastModified() + 3600000L < System.currentTimeMillis()) {
                expired = true;
            }
        }

        return gameInfo;
    }

    public GameInfo fetchFromNetwork() {
        try {
            HttpRequester requester = new HttpRequester();
            byte[] data = requester.get(packageName);

            if (data == null) {
                return gameInfo;
            }

            // In debug mode the raw reply is also copied to external storage under the same file
            // name. A failure there is logged and does not stop the update.
            if (PrefsHelper.isDebug) {
                try {
                    FileUtils.writeBytes(data, FileUtils.getSdcardPath() + "/" + fileNameTemplate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            GameInfo _gameInfo = FileUtils.parseJson(data, GameInfo.class);
            if (_gameInfo == null) {
                return gameInfo;
            }

            // The derived fields are filled before the object is assigned to gameInfo, so
            // getGameInfo returns it only once it is prepared.
            fillDerivedFields(_gameInfo);
            gameInfo = _gameInfo;

            // The raw server bytes are written, not the filled object.
            FileUtils.writeBytes(data, filePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gameInfo;
    }
}
