/*
 * Holds one chat message: its ids, type codes, time, image size, sound length, text and file
 * fields, sender details and response code. SendState records the sending progress using the three
 * constants below. Every string starts as "", so it is never null unless it is assigned null.
 */
package com.jalnorix.player.json;

public class MessageInfo {
	
	/**
	 * These are the values SendState takes: 0 while sending, 1 after a successful send, 2 after a
	 * failed send.
	 */
	public static final int State_Sending = 0;
	public static final int State_SendSuccess = 1;
	public static final int State_SendError = 2;
	
	/**
	 * Starts at 0, which equals State_Sending, so a new message counts as in progress.
	 */
	public int SendState = 0;
		
	public int ID;
	public int ContentType;
	public int MessageType;
	public int Sender;
	public int RoomID;
	public long UnixTime;
	public int ImageWidth;
	public int ImageHeight;
	
	public long SoundLength;
	
	public String Title = "";
	public String Text = "";
	public String FileName = "";
	public String FileSrc = "";
	public String CdnFileSrc = "";
	public String CreateTime = "";
	
	public String CdnPostUrl = "";
	public String PostUrl = "";
	
	public String Nickname = "";
	public String NicknameX = "";
	public String Avatar = "";
	public int ResponseCode;
	public String ResponseMsg = "";
}
