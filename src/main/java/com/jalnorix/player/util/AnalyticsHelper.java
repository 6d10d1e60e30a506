/*
 * Static pass-throughs that report a named event, optionally with string key-value parameters, to
 * Umeng's MobclickAgent using the caller's Context.
 */
package com.jalnorix.player.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class AnalyticsHelper {
	public static void logEvent(Context context, String eventId) {
		MobclickAgent.onEvent(context, eventId);
	}
	
	public static void logEventWithParams(Context context, String eventId,
			HashMap<String, String> params) {
		MobclickAgent.onEvent(context, eventId, params);
	}
}
