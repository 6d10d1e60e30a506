// Stand-in for the Umeng social SDK's QZone share content (QZoneShareContent), which no registry
// serves.
package com.umeng.socialize.media;

public class QZoneShareContent extends BaseShareContent {
	public void setAppWebSite(String url) {
	}
}
