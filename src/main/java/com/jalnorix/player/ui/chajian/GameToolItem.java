/*
 * Pairs a tool type number with its icon, read from the adapter's toolIcons at type minus one, so
 * type must be between 1 and 10.
 */
package com.jalnorix.player.ui.chajian;

class GameToolItem {
	final GameToolAdapter adapter;

	int type, icon;

	GameToolItem(GameToolAdapter adapter, int type) {
		this.adapter = adapter;
		this.type = type;
		this.icon = adapter.toolIcons[type - 1];
	}
}
