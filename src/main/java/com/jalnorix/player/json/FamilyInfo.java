package com.jalnorix.player.json;

/**
 * One helper app of the family list; appURL is its download page.
 */
public class FamilyInfo {
	public String title;
	public String description;
	public String img;
	public String appURL;
}
