/*
 * A MessageInfo that also wraps exactly one nested MessageInfo in Data.
 */
package com.jalnorix.player.json;

public class MessageFileInfo extends MessageInfo{
	public MessageInfo Data;
}
