// Stand-in for the Umeng social SDK's single-sign-on handler base (UMSsoHandler), which no registry
// serves; it is the type the SSO handlers in com.umeng.socialize.sso are passed as.
package com.umeng.socialize.controller;

import android.content.Intent;

public abstract class UMSsoHandler {
	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
	}
}
