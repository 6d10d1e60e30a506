package com.jalnorix.player.json;

/**
 * Base of GameInfo.Tequan and GameInfo.Gift: the same title, img, url and type as ZoneChannelInfo.
 */
public class GameEntityObject1 extends ZoneChannelInfo {
}
