/*
 * Pages through a game's plugin list from the server and caches the first page in a file keyed by
 * game, category and filter. fetchFirstPage resets to page 0, replaces the list and counts the
 * items not seen before. fetchNextPage appends the following page and advances pageIndex only on
 * success. hasMorePages compares pageIndex with the page count of the last reply.
 */
package com.jalnorix.player.repository;

import android.content.Context;

import com.jalnorix.player.json.GamePluginInfo;
import com.jalnorix.player.json.GamePluginJson;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.util.StringUtils;
import com.jalnorix.player.net.HttpRequester;

import java.util.ArrayList;
import java.util.Date;

public class GamePluginRepository {
    String filter;
    int gameId;
    int categoryId;
    private String fileNameTemplate = "gameplugin_%d_%d_%s.xml";
    private String filePath = "";// 原始json路径
    private ArrayList<GamePluginInfo> plugins = new ArrayList<GamePluginInfo>();
    private GamePluginJson pluginJson;
    /**
     * Zero-based index of the last page loaded; NextPageParams requests pageIndex + 1.
     */
    int pageIndex = 0;
    int pageSize = 10;
    public int newItemCount;
    private Date lastUpdated = new Date();

    public GamePluginRepository(Context context, int gameId, int categoryId, String filter) {
        this.gameId = gameId;
        this.categoryId = categoryId;
        this.filter = filter;
        // For example, gameId 5, categoryId 2 and filter "hot" give gameplugin_5_2_hot.xml.
        fileNameTemplate = String.format(fileNameTemplate, gameId, categoryId, filter);

        filePath = context.getFilesDir().getAbsolutePath() + "/" + fileNameTemplate;
        loadFromFile();
    }

    public ArrayList<GamePluginInfo> getPlugins() {
        return plugins;
    }

    public boolean loadFromFile() {
        if ("" == filePath) {
            return false;
        }

        pluginJson = FileUtils.readJsonFile(filePath, GamePluginJson.class);

        if (pluginJson == null) {
            return false;
        }

        plugins.clear();
        plugins.addAll(pluginJson.list);
        lastUpdated = new Date();
        return true;
    }

    public boolean fetchFirstPage() {
        try {
            // pageIndex must be reset before FirstPageParams is built, because the params copy it
            // at construction.
            pageIndex = 0;
            String openUdid = AppContext.openUdid;
            // The access key is added as a "/key" path segment only when the session has one.
            String gameid = StringUtils.isEmpty(AppContext.getInstance().userSession.getAccessKey()) ? "" : "/"
                    + AppContext.getInstance().userSession.getAccessKey();
            String url = String.format("http://api.gamehelper.example/api/Plugin/%s%s", openUdid, gameid);
            FirstPageParams params = new FirstPageParams(this);
            HttpRequester requester = new HttpRequester();
            byte[] data = requester.getWithParams(url, params);

            if (data == null) {
                return false;
            }
            pluginJson = FileUtils.parseJson(data, GamePluginJson.class);

            if (pluginJson == null) {
                return false;
            }
            // Only the first page is cached. Pages appended by fetchNextPage are not written, so
            // loadFromFile restores just the first page.
            FileUtils.writeBytes(data, filePath);

            // Counts reply items whose id is absent from the current list. For example, current
            // ids 1 and 2 and reply ids 2, 3 and 4 give newItemCount 2.
            newItemCount = 0;
            for (GamePluginInfo newPlugin : pluginJson.list) {
                boolean duplicated = false;
                for (GamePluginInfo plugin : plugins) {
                    if (newPlugin.id == plugin.id) {
                        duplicated = true;
                    }
                }
                if (!duplicated) {
                    newItemCount++;
                }
            }

            plugins.clear();
            plugins.addAll(pluginJson.list);
            lastUpdated = new Date();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    public boolean fetchNextPage() {
        try {
            String openUdid = AppContext.openUdid;
            String gameid = StringUtils.isEmpty(AppContext.getInstance().userSession.getAccessKey()) ? "" : "/"
                    + AppContext.getInstance().userSession.getAccessKey();
            String url = String.format("http://api.gamehelper.example/api/Plugin/%s%s", openUdid, gameid);
            NextPageParams params = new NextPageParams(this);
            HttpRequester requester = new HttpRequester();
            byte[] data = requester.getWithParams(url, params);

            if (data == null) {
                return false;
            }

            pluginJson = FileUtils.parseJson(data, GamePluginJson.class);

            if (pluginJson == null) {
                return false;
            }

            // Next-page items are appended without a duplicate check.
            plugins.addAll(pluginJson.list);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // Reached only when the page was fetched and parsed, so a failed request can be retried
        // for the same page.
        pageIndex++;
        return true;
    }

    public boolean hasMorePages() {
        // pagecount comes from the last parsed reply. With pagecount 3, pageIndex runs 0, 1, 2,
        // and hasMorePages becomes false once it reaches 2.
        return pluginJson != null && pageIndex < pluginJson.pagecount - 1;
    }
}
