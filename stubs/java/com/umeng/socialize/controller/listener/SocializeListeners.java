// Stand-in for the Umeng social SDK's callback interfaces (SocializeListeners), which no registry
// serves.
package com.umeng.socialize.controller.listener;

import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.exception.SocializeException;

import java.util.Map;

public class SocializeListeners {
	/** Platform sign-in result. */
	public interface UMAuthListener {
		void onStart(SHARE_MEDIA platform);

		void onComplete(Bundle platformInfo, SHARE_MEDIA platform);

		void onError(SocializeException e, SHARE_MEDIA platform);

		void onCancel(SHARE_MEDIA platform);
	}

	/** Platform user info result; code 200 means success. */
	public interface UMDataListener {
		void onStart();

		void onComplete(int code, Map<String, Object> info);
	}
}
