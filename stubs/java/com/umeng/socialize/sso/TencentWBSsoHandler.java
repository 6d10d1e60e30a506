// Stand-in for the Umeng social SDK's Tencent Weibo single-sign-on handler (TencentWBSsoHandler), which no registry serves.
package com.umeng.socialize.sso;

import com.umeng.socialize.controller.UMSsoHandler;

public class TencentWBSsoHandler extends UMSsoHandler {
}
