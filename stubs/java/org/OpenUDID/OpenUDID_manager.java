// Stand-in for OpenUDID (org.OpenUDID.OpenUDID_manager), which no registry serves.
// sync(Context) makes the device id once and keeps it in SharedPreferences, isInitialized() says
// whether it is ready, getOpenUDID() hands it out.
package org.OpenUDID;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class OpenUDID_manager {
	private static final String PREFS = "openudid_prefs";
	private static final String KEY = "openudid";

	private static String id;

	/**
	 * Ready on return here; OpenUDID's sync finishes later, leaving isInitialized false until
	 * then.
	 */
	public static void sync(Context context) {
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

	public static boolean isInitialized() {
		return id != null;
	}

	public static String getOpenUDID() {
		return id;
	}
}
