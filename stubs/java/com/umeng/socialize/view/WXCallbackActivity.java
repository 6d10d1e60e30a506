// Stand-in for the Umeng social SDK's WeChat callback screen (WXCallbackActivity), which no registry
// serves. WeChat is never reached, so there is no result to take: the screen closes at once.
package com.umeng.socialize.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
