package com.jalnorix.player.json;

/**
 * A saved favorite; favorites are grouped into channels by channelId.
 */
public class FavoriteInfo {
	public int channelId;
	public String channelName;
}
