// Stand-in for the Gexin push SDK's manager (com.igexin.sdk.PushManager), which no registry
// serves. getInstance() the instance, initialize(Context) init, setTag(Context, Tag[]) set tags
// (0 = done).
// There is no push server: init and tags are accepted, and deliver hands a message to the app as
// the broadcast the app's push receiver reads (extra "action" 10001, "payload" the bytes); the
// receiver is to be declared for ACTION_MESSAGE.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.aidl.Tag;

public class PushManager {
	public static final String ACTION_MESSAGE = "com.igexin.sdk.action.MESSAGE";
	static final int ACTION_PAYLOAD = 10001;

	private static final PushManager instance = new PushManager();

	public static PushManager getInstance() {
		return instance;
	}

	/**
	 * Starts nothing here, unlike the Gexin SDK, which starts its push service.
	 */
	public void initialize(Context context) {
	}

	public int setTag(Context context, Tag[] tags) {
		return 0;
	}

	public void deliver(Context context, byte[] payload) {
		Intent intent = new Intent(ACTION_MESSAGE);
		intent.setPackage(context.getPackageName());
		intent.putExtra("action", ACTION_PAYLOAD);
		intent.putExtra("payload", payload);
		context.sendBroadcast(intent);
	}
}
