/*
 * Six user fields, all kept as strings, including Id, Level, Point and Gender.
 */
package com.jalnorix.player.json;

public class UserJosn {

	public String Id;
	public String Nickname;
	public String Level;
	public String Point;
	public String Avatar;
	public String Gender;
}
