package com.jalnorix.player.json;

/**
 * Element type of ChatroomJson.Data; the names follow the chat server's keys.
 */
public class ChatroomInfo {
	public int ID;
	public String Name;
}
