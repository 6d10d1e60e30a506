/*
 * Prints a message to standard output only when isDebug is true.
 */
package com.jalnorix.player.util;

public class DebugLog {
	public static void log(boolean isDebug, String message) {
		if (isDebug) {
			System.out.println(message);
		}
	}
}
