/*
 * Adds no members, so through HotGameInfo it carries all GameInfo fields.
 */
package com.jalnorix.player.json;

public class HotZoneInfo extends HotGameInfo {
}
