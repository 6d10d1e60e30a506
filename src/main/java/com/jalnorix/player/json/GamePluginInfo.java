/*
 * Adds no members, so it is a GameEntityObject2 under its own type name.
 */
package com.jalnorix.player.json;

public class GamePluginInfo extends GameEntityObject2{
}
