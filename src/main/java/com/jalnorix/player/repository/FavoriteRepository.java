/*
 * Holds favorites read from a JSON file and derives from them a channel list and a
 * channel-filtered view. loadFavorites replaces favorites, then runs buildChannels and applyFilter
 * in that order, since both read favorites.
 */
package com.jalnorix.player.repository;

import android.content.Context;

import com.jalnorix.player.json.ChannelInfo;
import com.jalnorix.player.json.FavoriteInfo;
import com.jalnorix.player.util.FileUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FavoriteRepository {
    private String fileName = "favorite.xml";
    private String filePath = "";// 原始json路径
    private List<FavoriteInfo> favorites = new ArrayList<FavoriteInfo>();
    private List<FavoriteInfo> filteredFavorites = new ArrayList<FavoriteInfo>();
    private List<ChannelInfo> channels = new ArrayList<ChannelInfo>();
    private HashMap<String, String> channelNames = new HashMap<String, String>();

    private boolean initialized = false;

    private List<Integer> channelIds = new ArrayList<Integer>();// 要显示的频道

    public FavoriteRepository(Context context) {
        filePath = context.getFilesDir().getAbsolutePath() + "/" + fileName;
        loadFavorites();
    }

    /**
     * Channels start with an entry of id 0 that stands for all favorites, followed by one entry
     * per distinct channelId in favorite order. channelNames is keyed by the id as text, so for
     * each id the first favorite's channelName wins.
     */
    public void buildChannels() {
        channelNames.clear();
        channels.clear();

        ChannelInfo allChannel = new ChannelInfo();// 所有收藏频道
        allChannel.id = 0;
        allChannel.name = "全部";
        channels.add(allChannel);
        for (FavoriteInfo favorite : favorites) {
            String channelKey = favorite.channelId + "";
            if (!channelNames.containsKey(channelKey)) {
                ChannelInfo channel = new ChannelInfo();
                channel.id = favorite.channelId;
                channel.name = favorite.channelName;
                channels.add(channel);

                channelNames.put(channelKey, favorite.channelName);
            }
        }
    }

    public void applyFilter() {
        filteredFavorites.clear();
        // An empty channelIds means no filter. Otherwise a favorite is added once per matching id,
        // so an id listed twice adds it twice.
        if (channelIds.size() == 0) {
            filteredFavorites.addAll(favorites);
        } else {
            for (FavoriteInfo favorite : favorites) {
                for (int channelId : channelIds) {
                    if (favorite.channelId == channelId) {
                        filteredFavorites.add(favorite);
                    }
                }
            }
        }
    }

    /**
     * channelIds is not cleared, so a later applyFilter keeps the same selection.
     */
    public void clearAll() {
        favorites.clear();
        filteredFavorites.clear();
        channels.clear();
        channelNames.clear();
    }

    // *************** 收藏 ************

    public boolean loadFavorites() {
        if ("" == filePath) {
            return false;
        }

        ArrayList<FavoriteInfo> favoriteList = FileUtils.readJsonFile(filePath, new FavoriteListToken(this).getType());

        // On a missing or unreadable file the current lists stay as they were.
        if (favoriteList == null) {
            return false;

        }

        favorites.clear();
        favorites.addAll(favoriteList);
        buildChannels();
        applyFilter();
        return true;
    }
}
