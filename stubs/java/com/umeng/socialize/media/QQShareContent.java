// Stand-in for the Umeng social SDK's QQ share content (QQShareContent), which no registry serves.
package com.umeng.socialize.media;

public class QQShareContent extends BaseShareContent {
}
