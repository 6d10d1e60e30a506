/*
 * Holds the user-centre screen data: an optional User, a title, a login string, a back icon and a
 * footer list of TabMenu items. User and TabMenu are non-static inner classes, so outside code
 * creates them through an existing UserCenterInfo instance.
 */
package com.jalnorix.player.json;

import java.util.ArrayList;
import java.util.List;

public class UserCenterInfo {
	/**
	 * u and login are set to null explicitly, so callers must check them before use. footer, by
	 * contrast, starts as an empty list.
	 */
	public User u = null;
	public String title;
	public String login = null;
	public String back_icon;

	public List<TabMenu> footer = new ArrayList<TabMenu>();

	public class User {
		public String avatar;
		public String nickname;
		public boolean checkin;
		public int level;
		public int percent;
		public int point;
		public boolean unread;
	}

	public class TabMenu {
		public String text;
		public String icon;
		public String url;
		public boolean active;
	}
}
