/*
 * Adds no members, so it is a BannerInfo under its own type name.
 */
package com.jalnorix.player.json;

public class HotNewsInfo extends BannerInfo{
}
