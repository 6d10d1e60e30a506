/*
 * Adds no members and inherits every GameInfo field with its non-null defaults.
 */
package com.jalnorix.player.json;

public class HotGameInfo extends GameInfo{
}
