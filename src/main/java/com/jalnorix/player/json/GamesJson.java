/*
 * Gathers a screen's data: a pass flag, an open-screen banner, slider lists, one game and a games
 * list, plus "hot" and "new" lists of the Hot* types. No field is initialised, so every list and
 * object stays null until assigned, and readers must check for null.
 */
package com.jalnorix.player.json;

import java.util.List;

public class GamesJson {
	public boolean pass;
	public OpenScreenInfo open_screen;
	public List<BannerInfo> sliders;
	public List<BannerInfo> guide_sliders;
	public GameInfo game;
	public List<GameInfo> games;

	public List<HotPluginInfo> hot_tools;
	public List<HotArchiveInfo> hot_archives;
	public List<HotKeyspriteInfo> hot_keysprits;
	public List<HotCracksInfo> hot_cracks;
	public List<HotZoneInfo> hot_guides;
	public List<HotActivityInfo> hot_activities;

	public List<HotPluginInfo> new_tools;
	public List<HotArchiveInfo> new_archives;
	public List<HotCracksInfo> new_cracks;
}
