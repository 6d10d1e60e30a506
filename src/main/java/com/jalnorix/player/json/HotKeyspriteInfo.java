/*
 * Adds no members, so it is a HotArchiveInfo under its own type name.
 */
package com.jalnorix.player.json;

public class HotKeyspriteInfo extends HotArchiveInfo {
}
