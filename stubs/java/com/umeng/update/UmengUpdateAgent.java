// Stand-in for the Umeng update SDK (UmengUpdateAgent), which no registry serves.
// There is no update service behind it: every check answers "no update".
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {
	/** Status the callers read as "has no update". */
	static final int STATUS_NO_UPDATE = 1;

	private static UmengUpdateListener listener;

	/** Back to the defaults: automatic popup on, no listener. */
	public static void setDefault() {
		listener = null;
	}

	public static void setUpdateAutoPopup(boolean autoPopup) {
	}

	public static void setUpdateListener(UmengUpdateListener updateListener) {
		listener = updateListener;
	}

	/**
	 * Answers at once on the calling thread; Umeng answers only after a network check.
	 */
	public static void update(Context context) {
		if (listener != null) {
			listener.onUpdateReturned(STATUS_NO_UPDATE, null);
		}
	}

	public static void showUpdateDialog(Context context, UpdateResponse updateInfo) {
	}
}
