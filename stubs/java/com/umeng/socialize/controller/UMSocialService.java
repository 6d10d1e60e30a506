// Stand-in for the Umeng social SDK's share/sign-in service (UMSocialService), which no registry
// serves. No platform can be reached: sharing does nothing, and sign-in answers that it did not
// complete.
package com.umeng.socialize.controller;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.media.BaseShareContent;

public class UMSocialService {
	/** Result code given to data listeners when the platform info could not be had. */
	static final int CODE_FAILED = -1;

	private final Config config = new Config();

	public Config getConfig() {
		return config;
	}

	public void setShareContent(String content) {
	}

	public void setShareMedia(BaseShareContent media) {
	}

	/**
	 * Opens no share panel, unlike Umeng, which shows a platform picker.
	 */
	public void openShare(Activity activity, boolean forceLogin) {
	}

	public void openUserCenter(Activity activity, int flags) {
	}

	public void doOauthVerify(Activity activity, SHARE_MEDIA platform, SocializeListeners.UMAuthListener listener) {
		listener.onError(new SocializeException("sign-in is not available"), platform);
	}

	public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, SocializeListeners.UMDataListener listener) {
		listener.onComplete(CODE_FAILED, null);
	}

	/** Platform setup; accepted and not acted on. */
	public static class Config {
		public UMWXHandler supportWXPlatform(Activity activity, String appId, String url) {
			return new UMWXHandler();
		}

		public UMWXHandler supportWXCirclePlatform(Activity activity, String appId, String url) {
			return new UMWXHandler();
		}

		public void supportQQPlatform(Activity activity, String url) {
		}

		public void removePlatform(SHARE_MEDIA... platforms) {
		}

		public void setPlatformOrder(SHARE_MEDIA... platforms) {
		}

		public void setSsoHandler(UMSsoHandler handler) {
		}

		/** No sign-in is ever started, so there is no handler waiting for a result. */
		public UMSsoHandler getSsoHandler(int requestCode) {
			return null;
		}
	}
}
