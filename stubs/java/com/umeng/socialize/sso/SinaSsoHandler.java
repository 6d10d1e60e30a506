// Stand-in for the Umeng social SDK's Sina Weibo single-sign-on handler (SinaSsoHandler), which no registry serves.
package com.umeng.socialize.sso;

import com.umeng.socialize.controller.UMSsoHandler;

public class SinaSsoHandler extends UMSsoHandler {
}
