// Stand-in for the Umeng social SDK's sign-in state (UMInfoAgent), which no registry serves.
// No platform sign-in can be done, so none is ever authorized.
package com.umeng.socialize.controller;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMInfoAgent {
	public static boolean isOauthed(Context context, SHARE_MEDIA platform) {
		return false;
	}
}
