// Stand-in for the Umeng social SDK's QZone single-sign-on handler (QZoneSsoHandler), which no
// registry serves.
package com.umeng.socialize.sso;

import android.app.Activity;

import com.umeng.socialize.controller.UMSsoHandler;

public class QZoneSsoHandler extends UMSsoHandler {
	public QZoneSsoHandler(Activity activity) {
	}
}
