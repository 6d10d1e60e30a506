/*
 * A MessageInfo that also carries a list of MessageInfo items in Data.
 */
package com.jalnorix.player.json;

import java.util.List;

public class MessageChatroomInfo extends MessageInfo{
	public List<MessageInfo> Data;
}
