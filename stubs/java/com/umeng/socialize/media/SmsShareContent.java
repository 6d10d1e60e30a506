// Stand-in for the Umeng social SDK's SMS share content (SmsShareContent), which no registry serves.
package com.umeng.socialize.media;

public class SmsShareContent extends BaseShareContent {
}
