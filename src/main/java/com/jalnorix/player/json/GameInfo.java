/*
 * Holds one game's details as public fields whose defaults are never null: each string starts as
 * "", and the helper object and every list start as fresh empty instances. The nested Tequan,
 * Gift, Keysprite, Cracks and Archive classes are non-static inner classes built on
 * GameEntityObject1 or GameEntityObject2. Code outside GameInfo must therefore create them through
 * an existing GameInfo, as in outer.new Archive(). The extra lists hold related tools, archives,
 * key scripts, cracks, activities and articles.
 */
package com.jalnorix.player.json;

import java.util.ArrayList;
import java.util.List;

public class GameInfo {
	public int id;
	public int cat;
	/**
	 * Starting each string at "" lets callers test length or call equals without a null check when
	 * a field was never assigned.
	 */
	public String name = "";
	public String pkgname = "";
	public String version = "";
	public String icon = "";
	public String url = "";
	public String detail_url = "";
	public String download_url = "";
	public long lasttime;
	public int type;

	/**
	 * These zone fields keep the same non-null string defaults. zone_type is an int and starts at
	 * 0.
	 */
	public int zone_type;
	public String zone_image = "";
	public String zone_version = "";
	public String zone_url = "";
	public String zone_header_image = "";
	public String zone_list_image = "";

	public String label1 = "";
	public String label2 = "";
	public String label3 = "";
	public String label4 = "";
	
	// 特权
	public Tequan tq = new Tequan();
	// 辅助程序
	public HelperInfo helper = new HelperInfo();
	// 攻略
	public List<ZoneChannelInfo> articles = new ArrayList<ZoneChannelInfo>();
	// 模拟器
	public List<Tool> tools = new ArrayList<Tool>();
	// 模拟器
	public List<Tool> tools_more = new ArrayList<Tool>();
	// 存档
	public List<GameInfo.Archive> archives = new ArrayList<Archive>();
	// 存档
	public List<Archive> archives_more = new ArrayList<Archive>();
	// 按键精灵
	public List<Keysprite> keysprits = new ArrayList<Keysprite>();
	// 按键精灵
	public List<Keysprite> keysprits_more = new ArrayList<Keysprite>();
	// 文件破解
	public List<Cracks> cracks = new ArrayList<Cracks>();
	// 文件破解
	public List<Cracks> cracks_more = new ArrayList<Cracks>();
	// 礼包活动
	public List<Gift> activities = new ArrayList<Gift>();

	/**
	 * 特权
	 * 
	 */
	public class Tequan extends GameEntityObject1 {
		public Tequan() {
		}
	}

	/**
	 * 活动
	 * 
	 */
	public class Gift extends GameEntityObject1 {
		public Gift() {
		}
	}

	/**
	 * Unlike the other inner classes, Keysprite keeps its extra data in private fields, so callers
	 * read and change them only through the getters and setters below.
	 */
	public class Keysprite extends GameEntityObject2 {
		private String ScriptName;
		private String ScriptPath;
		private int fileIco;

		public Keysprite() {
		}

		public int getFileIco() {
			return this.fileIco;
		}

		public String getScriptName() {
			return this.ScriptName;
		}

		public String getScriptPath() {
			return this.ScriptPath;
		}

		public void setFileIco(int fileIco) {
			this.fileIco = fileIco;
		}

		public void setScriptName(String paramString) {
			this.ScriptName = paramString;
		}

		public void setScriptPath(String paramString) {
			this.ScriptPath = paramString;
		}
	}

	public class Cracks extends GameEntityObject2 {
		public Cracks() {
		}
	}

	/**
	 * Archive adds only propsname to GameEntityObject2. PluginJson also reuses this type for its
	 * list.
	 */
	public class Archive extends GameEntityObject2 {
		public String propsname;

		public Archive() {
		}
	}
}
