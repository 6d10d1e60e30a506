// Stand-in for the Umeng social SDK's WeChat share content (WeiXinShareContent), which no registry serves.
package com.umeng.socialize.media;

public class WeiXinShareContent extends BaseShareContent {
	public WeiXinShareContent(UMImage image) {
	}
}
