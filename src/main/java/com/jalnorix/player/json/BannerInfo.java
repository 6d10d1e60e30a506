package com.jalnorix.player.json;

/**
 * A banner or slider entry: the same title, img, url and type as ZoneChannelInfo. type and url are
 * what Navigator.openByType takes.
 */
public class BannerInfo extends ZoneChannelInfo {
}
