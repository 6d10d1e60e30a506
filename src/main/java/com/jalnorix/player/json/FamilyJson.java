package com.jalnorix.player.json;

import java.util.List;

/**
 * Only the nodes of the first family entry are shown.
 */
public class FamilyJson {
	public List<Family> family;

	public static class Family {
		public List<FamilyInfo> nodes;
	}
}
