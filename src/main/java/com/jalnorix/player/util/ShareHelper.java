/*
 * Handles social sharing and login through one static social service, created when the class loads
 * and shared by every method. share and shareWith first call configPlatforms, which registers the
 * WEIXIN, WEIXIN_CIRCLE and QQ platforms, removes some others, sets the display order and installs
 * SSO handlers. share then fills per-platform content from an ArticleInfo and opens the share
 * panel, while shareWith and its per-platform shortcuts check OAuth and pass the result to a
 * handler. The hosting activity must forward its results to onActivityResult so that SSO logins
 * complete.
 */
package com.jalnorix.player.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.jalnorix.player.json.ArticleInfo;
import com.jalnorix.player.widget.LoadingDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMInfoAgent;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.UMSsoHandler;
import com.umeng.socialize.controller.UMWXHandler;
import com.umeng.socialize.media.CircleShareContent;
import com.umeng.socialize.media.MailShareContent;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.SmsShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.WeiXinShareContent;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.TencentWBSsoHandler;

public class ShareHelper {
	/**
	 * Shown and dismissed inside shareWith; the last dialog created stays referenced here.
	 */
	static LoadingDialog loadingDialog;

	static UMSocialService socialService;
	static UMWXHandler wxHandler;
	static UMWXHandler wxCircleHandler;

	static int shareMode = 1;

	// The last open-login profile, as UserInfoListener copies it from the platform result: uid,
	// access token (pendingUrl), nickname (pendingContent), avatar url (pendingImage) and expiry
	// time (pendingTag); shareMode holds the gender.
	static String uid;
	static String pendingUrl;
	static String pendingContent;
	static String pendingImage;
	static String pendingTag;

	static {
		socialService = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request codes with a registered SSO handler are forwarded; all other results are
		// ignored.
		UMSsoHandler itemSsoHandler = socialService.getConfig().getSsoHandler(requestCode);
		if (itemSsoHandler != null) {
			itemSsoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	public static void openUserCenter(Activity activity) {
		// Configures the same platforms as configPlatforms but with a fixed site URL for WEIXIN
		// and QQ, then opens the user center with request code 0x10.
		String appID = "YOUR_WEIXIN_APP_ID";

		// 添加微信
		wxHandler = socialService.getConfig().supportWXPlatform(activity, appID, "http://www.share-home.example");
		wxCircleHandler = socialService.getConfig().supportWXCirclePlatform(activity, appID, "http://www.share-home.example");

		// 添加qq、qq空间
		socialService.getConfig().supportQQPlatform(activity, "http://www.share-home.example");
		// 设置需要移除的平台
		socialService.getConfig().removePlatform(SHARE_MEDIA.RENREN, SHARE_MEDIA.DOUBAN, SHARE_MEDIA.SMS);
		// 设置平台显示顺序
		socialService.getConfig().setPlatformOrder(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QZONE,
				SHARE_MEDIA.QQ, SHARE_MEDIA.SINA, SHARE_MEDIA.TENCENT);

		socialService.getConfig().setSsoHandler(new QZoneSsoHandler(activity));
		socialService.getConfig().setSsoHandler(new SinaSsoHandler());
		socialService.getConfig().setSsoHandler(new TencentWBSsoHandler());

		// 打开用户中心
		socialService.openUserCenter(activity, 0x10);
	}

	public static void share(Activity activity, ArticleInfo articleInfo) {
		String url;

		// 分享所需的网址
		url = articleInfo.visiturl;

		// 配置平台
		configPlatforms(activity, url);

		// Writes back into the caller's ArticleInfo, so an empty title is replaced by weibotext
		// for every later use of that object.
		if (StringUtils.isEmpty(articleInfo.title)) {
			articleInfo.title = articleInfo.weibotext;
		}

		// 新浪微博和腾讯微博
		socialService.setShareContent(articleInfo.weibotext);
		if (!TextUtils.isEmpty(articleInfo.weiboimg)) {
			socialService.setShareMedia(new UMImage(activity, articleInfo.weiboimg));
		}

		// 微信
		wxHandler.setWXTitle(articleInfo.title);
		WeiXinShareContent weixinContent = new WeiXinShareContent(new UMImage(activity, articleInfo.weiboimg));
		weixinContent.setShareContent(articleInfo.weibotext);
		weixinContent.setTitle(articleInfo.title);
		socialService.setShareMedia(weixinContent);

		// 微信朋友圈
		wxCircleHandler.setCircleTitle(articleInfo.title);
		CircleShareContent circleShareContent = new CircleShareContent(new UMImage(activity, articleInfo.weiboimg));
		circleShareContent.setShareContent(articleInfo.weibotext);
		circleShareContent.setTitle(articleInfo.title);
		socialService.setShareMedia(circleShareContent);

		// qzone
		UMImage umLocalImg = new UMImage(activity, articleInfo.weiboimg);
		// The QZONE image links to the image URL itself, while the content's target URL is the
		// article's visiturl.
		umLocalImg.setTargetUrl(articleInfo.weiboimg);
		QZoneShareContent qzone = new QZoneShareContent();
		qzone.setTitle(articleInfo.title);
		qzone.setShareContent(articleInfo.weibotext);
		qzone.setTargetUrl(articleInfo.visiturl);
		qzone.setShareImage(umLocalImg);
		qzone.setAppWebSite("http://www.share-home.example");
		socialService.setShareMedia(qzone);

		// QQ
		QQShareContent qqShareContent = new QQShareContent();
		qqShareContent.setShareContent(articleInfo.weibotext);
		qqShareContent.setTitle(articleInfo.title);
		qqShareContent.setShareImage(new UMImage(activity, articleInfo.weiboimg));
		qqShareContent.setTargetUrl(articleInfo.visiturl);
		socialService.setShareMedia(qqShareContent);

		// 邮件
		MailShareContent mail = new MailShareContent(new UMImage(activity, articleInfo.weiboimg));
		mail.setTitle(articleInfo.title);
		mail.setShareContent(articleInfo.weibotext);
		socialService.setShareMedia(mail);

		// 短信
		SmsShareContent sms = new SmsShareContent();
		sms.setShareImage(new UMImage(activity, articleInfo.weiboimg));
		sms.setShareContent(articleInfo.weibotext);
		socialService.setShareMedia(sms);

		// 打开分享编辑窗口
		socialService.openShare(activity, false);

	}

	private static void configPlatforms(Activity activity, String url) {
		String appID = "YOUR_WEIXIN_APP_ID";

		// 添加微信
		wxHandler = socialService.getConfig().supportWXPlatform(activity, appID, url);
		wxCircleHandler = socialService.getConfig().supportWXCirclePlatform(activity, appID, url);

		// 添加qq、qq空间
		socialService.getConfig().supportQQPlatform(activity, url);
		// 设置需要移除的平台
		socialService.getConfig().removePlatform(SHARE_MEDIA.RENREN, SHARE_MEDIA.DOUBAN, SHARE_MEDIA.SMS);
		// 设置平台显示顺序
		socialService.getConfig().setPlatformOrder(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QZONE,
				SHARE_MEDIA.QQ, SHARE_MEDIA.SINA, SHARE_MEDIA.TENCENT);

		// 配置SSO
		socialService.getConfig().setSsoHandler(new QZoneSsoHandler(activity));
		socialService.getConfig().setSsoHandler(new SinaSsoHandler());
		socialService.getConfig().setSsoHandler(new TencentWBSsoHandler());
	}

	public static void shareWeibo(final Activity activity) {
		shareWith(activity, SHARE_MEDIA.SINA, "weibo");
	}

	public static void shareQq(final Activity activity) {
		shareWith(activity, SHARE_MEDIA.QQ, "qq");
	}

	public static void shareTqq(final Activity activity) {
		shareWith(activity, SHARE_MEDIA.TENCENT, "tqq");
	}

	public static void shareWith(final Activity activity, SHARE_MEDIA shareMedia, String account) {
		// The dialog is shown while platforms are configured and the handler is built, then
		// dismissed before checkOauth runs.
		loadingDialog = new LoadingDialog(activity);
		loadingDialog.show();

		// 配置平台
		configPlatforms(activity, null);

		// 准备好回调函数LoginHandler()
		LoginHandler handler = new LoginHandler(activity, shareMedia, account);

		if (loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}

		// 检查并认证oauth
		checkOauth(activity, shareMedia, handler);
	}

	public static void checkOauth(Activity activity, SHARE_MEDIA shareMedia, Handler handler) {
		// An already authorized platform skips the OAuth flow and sends message 0 straight to the
		// handler; otherwise the handler is wrapped in an AuthCompleteListener, even when it is
		// null.
		if (UMInfoAgent.isOauthed(activity, shareMedia)) { // 检查是否已认证
			if (handler != null) {
				handler.sendEmptyMessage(0);
			}
		} else { // 未认证
			socialService.doOauthVerify(activity, shareMedia, new AuthCompleteListener(handler));

		}
	}

	public static void fetchPlatformInfo(final Activity activity, SHARE_MEDIA shareMedia, final String account) {
		// The account string goes to UserInfoListener together with the activity.
		socialService.getPlatformInfo(activity, shareMedia, new UserInfoListener(activity, account));
	}

}
