package com.jalnorix.player.json;

import java.util.List;

/**
 * book.json of an unzipped data packet. gid is the game id as a string. directory lists the
 * category pages; api.get(0) holds the list API of category n in page(n+1).
 */
public class DataPacketBookJson {
	public String gid;
	public List<Api> api;
	public List<Directory> directory;

	public static class Api {
		public String page1;
		public String page2;
		public String page3;
		public String page4;
		public String page5;
		public String page6;
		public String page7;
		public String page8;
		public String page9;
		public String page10;
	}

	public static class Directory {
		public String file;
	}
}
