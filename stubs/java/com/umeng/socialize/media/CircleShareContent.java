// Stand-in for the Umeng social SDK's WeChat Moments share content (CircleShareContent), which no registry serves.
package com.umeng.socialize.media;

public class CircleShareContent extends BaseShareContent {
	public CircleShareContent(UMImage image) {
	}
}
