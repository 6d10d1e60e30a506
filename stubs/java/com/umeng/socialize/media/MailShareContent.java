// Stand-in for the Umeng social SDK's mail share content (MailShareContent), which no registry serves.
package com.umeng.socialize.media;

public class MailShareContent extends BaseShareContent {
	public MailShareContent(UMImage image) {
	}
}
