package com.jalnorix.player.json;

/**
 * 第三方联合登录的信息类
 * 
 */
public class OpenLogin {
	/**第三方渠道: 1：QQ应用，2：QQ网页，3：新浪微博，4：腾讯微博*/
	public String Channel;

	/**第三方用户编号*/
	public String ChannelId;

	/**票据1 QQ-accessToken， 微博-token*/
	public String Token1;

	/**票据2 QQ-openId， 微博txt-空*/
	public String Token2;

	/**票据超时时间(输入时用，输出为空)*/
	public String ExpireTime;

	/**第三方昵称(输入时用，输出为空)*/
	public String Nickname;
}
