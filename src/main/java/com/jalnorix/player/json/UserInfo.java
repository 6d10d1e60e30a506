package com.jalnorix.player.json;

import java.util.ArrayList;
import java.util.List;

public class UserInfo {
	public int ResultCode;
	public String ResultDescripts = "";
	public int UserId;
	public String UserCode;
	public String AccessKey = "";
	public String Nickname = "";
	/**
	 * Starts as an empty list, so it is not null until something assigns null.
	 */
	public List<OpenLogin> OpenLogins = new ArrayList<OpenLogin>();
	public boolean isAutoLogin;

	/**
	 * Profile is a non-static inner class, so it is created with this UserInfo as its enclosing
	 * instance.
	 */
	public Profile Profile = new Profile();

	public class Profile {
		public String Nickname;

		// / <summary>
		// / 1：男性, 2：女性, 0：未指定
		// / </summary>
		public int Gender = 1;

		public String Password;

		public String Password1;

		public String Phone;

		// / <summary>
		// / 第三方的用户编号
		// / </summary>
		public String AppId;

		// / <summary>
		// / 第三方渠道: 0：TOUCH18，1：QQ应用，2：QQ网页，3：新浪微博，4：腾讯微博(默认为0)
		// / </summary>
		public int ThirdParty = 0;

		public String Avatar;

		public String Email;

		/** 等级 */
		public String Level;
		/** 金币 */
		public String Point;
		/** 消息地址 */
		public String MessageUrl;
		public boolean HasCheckin;
		/** 未读消息数 */
		public int UnreadCount;
	}

	public boolean ProfileRequested;

	/**
	 * Holds the same ResultCode, ResultDescripts, AccessKey, Nickname and ProfileRequested names
	 * as the outer class, but these start null or 0.
	 */
	public class Message {

		// / <summary>
		// / 返回结果码
		// / </summary>
		public int ResultCode;

		// / <summary>
		// / 返回结果说明
		// / </summary>
		public String ResultDescripts;

		// / <summary>
		// / 用于请求服务端所用密钥
		// / </summary>
		public String AccessKey;

		// / <summary>
		// / 用户昵称
		// / </summary>
		public String Nickname;

		public boolean ProfileRequested;
	}

	public int Gold;

	public String ExtData;
}
