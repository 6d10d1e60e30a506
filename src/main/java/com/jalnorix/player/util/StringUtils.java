/*
 * Static helpers that turn text that may be null into emptiness checks, ints and booleans, falling
 * back to a default instead of throwing.
 */
package com.jalnorix.player.util;

/**
 * String checks and conversions that never throw.
 */
public class StringUtils {

	/**
	 * True for null and "". Blank text such as " " or the text "null" is not empty.
	 */
	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	public static boolean isNotEmpty(String s) {
		return !isEmpty(s);
	}

	/**
	 * The int value of obj's text; 0 for null or text that is not a number.
	 */
	public static int toInt(Object obj) {
		if (obj == null)
			return 0;
		return toInt(obj.toString(), 0);
	}

	/**
	 * The int value of s; defValue for null or text that is not a number.
	 */
	public static int toInt(String s, int defValue) {
		try {
			// Integer.parseInt throws NumberFormatException for null and for text such as " 12",
			// "12.5" or "3000000000" (past the int range), so all of these return defValue.
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			return defValue;
		}
	}

	/**
	 * True only for "true", in any case.
	 */
	public static boolean toBoolean(String s) {
		return Boolean.parseBoolean(s);
	}
}
