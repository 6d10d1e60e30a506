package com.jalnorix.player.json;

import java.util.List;

public class ChatroomJson {
	public List<ChatroomInfo> Data;
}
