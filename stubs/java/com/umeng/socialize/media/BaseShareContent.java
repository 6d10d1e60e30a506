// Stand-in for the Umeng social SDK's share media types, which no registry serves: the one type
// UMSocialService.setShareMedia takes, and the setters the share contents are filled with.
// Nothing is shared, so the values are not kept.
package com.umeng.socialize.media;

public abstract class BaseShareContent {
	public void setShareContent(String content) {
	}

	public void setTitle(String title) {
	}

	public void setShareImage(UMImage image) {
	}

	public void setTargetUrl(String url) {
	}
}
