// Stand-in for OpenUDID (org.openudid.a), which no registry serves.
// a(Context) makes the device id once and keeps it in SharedPreferences, b() says whether it is
// ready, a() hands it out.
package org.openudid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class a {
	private static final String PREFS = "openudid_prefs";
	private static final String KEY = "openudid";

	private static String id;

	public static void a(Context context) {
		if (id != null) {
			return;
		}
		SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		id = prefs.getString(KEY, null);
		if (id == null) {
			id = UUID.randomUUID().toString();
			prefs.edit().putString(KEY, id).commit();
		}
	}

	public static boolean b() {
		return id != null;
	}

	public static String a() {
		return id;
	}
}
