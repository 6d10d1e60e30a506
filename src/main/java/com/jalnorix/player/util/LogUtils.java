/*
 * Writes Android debug logs under a tag starting with "gamebox_player-", but only while
 * PrefsHelper.isDebug is true.
 */
package com.jalnorix.player.util;

import android.util.Log;

import com.jalnorix.player.ui.PrefsHelper;

public class LogUtils {
	public static void logDebug(String msg) {
		if (PrefsHelper.isDebug)
			Log.d("gamebox_player-", msg);
	}

	public static void logDebugWithTag(String tag, String msg) {
		if (PrefsHelper.isDebug)
			Log.d("gamebox_player-" + tag, msg);
	}
}
