/*
 * Base activity for the app's screens. It turns a pending push payload into navigation, fills the
 * static OpenUDID on create, wires Umeng update checks and feedback, and reports pause and resume
 * to Umeng analytics. handleSchemeUrl reads and clears GexinSdkMsgReceiver.lastPayload, so each
 * payload is handled at most once. Subclasses pass through onCreateInternal whether they were
 * opened from a link, which changes how back is handled.
 */
package com.jalnorix.player.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.jalnorix.player.json.ArticleInfo;
import com.jalnorix.player.receiver.GexinSdkMsgReceiver;
import com.jalnorix.player.ui.gonglue.ArticleActivity;
import com.jalnorix.player.util.BackPressExit;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.util.ShareHelper;
import com.jalnorix.player.util.StringUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengUpdateAgent;

import java.net.URLDecoder;

import org.OpenUDID.OpenUDID_manager;

public class BaseActivity extends FragmentActivity {
	/**
	 * When true, onBackPressed goes through BackPressExit instead of the default back behavior; it
	 * is set only by onCreateInternal.
	 */
	boolean fromScheme = false;
	public static Class<?> defaultActivityClass = ArticleActivity.class;

	/**
	 * Posts an empty message delayed by 500 ms; FloatSettingHandler then decides whether the
	 * floating-view dialog is shown.
	 */
	public static void scheduleFloatSettingDialog(Context context) {
		FloatSettingHandler handler = new FloatSettingHandler(context);
		handler.sendEmptyMessageDelayed(0, 500);
	}

	/**
	 * 处理推送的链接
	 * 
	 * @param context
	 * @return 打开了社区页或文章时返回 true, 否则 false
	 */
	public static boolean handleSchemeUrl(Context context) {
		// 此处接收 push 消息
		String url = GexinSdkMsgReceiver.lastPayload;
		// Cleared before parsing, so a payload is used only once even if decoding or navigation
		// throws.
		GexinSdkMsgReceiver.lastPayload = "";
		if (!StringUtils.isEmpty(url)) {
			try {
				String decodeUrl = URLDecoder.decode(url, "utf-8");
				// Links on the community host open the center home page with that URL and count as
				// handled.
				if (decodeUrl.startsWith("http://tq.gamehub.example")) {
					Navigator.openCenterHomeWithUrl(context, decodeUrl);
					return true;
				}
				if (decodeUrl.startsWith("http://www.gamehub.example")
						&& decodeUrl.endsWith(".html")) {
					String url2 = String
							.format("http://www.gamehub.example/api/g/post/?n=%s",
									decodeUrl.replace(
											"http://www.gamehub.example/", "")
											.replace(".html", ""));
					Intent intent = new Intent(context, ArticleActivity.class);
					intent.putExtra("url", url2);
					context.startActivity(intent);
					return true;
				}
				// 视频跳转
				if (decodeUrl.startsWith("http://v.youku.com/v_show/id_")
						&& decodeUrl.endsWith(".html")) {
					String url2 = String
							.format("http://v.youku.com/player/getRealM3U8/vid/%s/type/mp4/v.m3u8",
									decodeUrl.replace(
											"http://v.youku.com/v_show/id_", "")
											.replace(".html", ""));
					Navigator.openVideo(context, url2);
				} else if (decodeUrl.startsWith("http://")) {
					Navigator.openCenterWeb(context, decodeUrl);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Also reached for an empty payload, a decode failure or a URL that matches no branch.
		return false;
	}

	/**
	 * Calls super.onCreate itself, so subclasses use this in place of onCreate to pass whether
	 * they were opened from a scheme link.
	 */
	protected void onCreateInternal(Bundle savedInstanceState, boolean fromScheme) {
		super.onCreate(savedInstanceState);
		this.fromScheme = fromScheme;

		//check OpenUDID
		if (StringUtils.isEmpty(AppContext.openUdid)) {
			OpenUDID_manager.sync(this.getApplication());
			// openUdid is filled only when isInitialized() is true; otherwise it stays empty and this
			// block runs again on the next create.
			if (OpenUDID_manager.isInitialized()) {
				AppContext.openUdid = OpenUDID_manager.getOpenUDID();
			}
		}
	}

	public void openArticle(ArticleInfo info) {
		ShareHelper.share(this, info);
	}

	protected void showToast(String msg, int length) {
		Toast.makeText(this, msg, length).show();
	}

	public void showShortToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}

	public void showFloatSettingDialog() {
		scheduleFloatSettingDialog(this);
	}

	protected boolean handleIntentUrl() {
		return BaseActivity.handleSchemeUrl(this);
	}

	// 检查更新
	protected void checkUpdate() {
		UmengUpdateAgent.setDefault();
		UmengUpdateAgent.update(this);
	}

	// 带结果监听的检查更新
	public void checkUpdateWithListener() {
		UmengUpdateAgent.setDefault();
		// 关闭自动弹窗，注册一个 listener 来自己处理更新结果
		UmengUpdateAgent.setUpdateAutoPopup(false);
		// With auto popup off, UpdateResponseListener chooses between the update dialog and a
		// status toast.
		UmengUpdateAgent.setUpdateListener(new UpdateResponseListener(this));
		UmengUpdateAgent.update(this);
	}

	// 打开快速反馈
	public void openFeedback() {
		FeedbackAgent fb = new FeedbackAgent(this);
		fb.sync();
		fb.startFeedbackActivity();
	}

	public void openHelp() {
		ShareHelper.openUserCenter(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		ShareHelper.onActivityResult(requestCode, resultCode, data);
	}

	// 拦截返回键
	@Override
	public void onBackPressed() {
		if (fromScheme) {
			BackPressExit.onBackPressed(this);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.onCreateInternal(savedInstanceState, fromScheme);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	};

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	};
}
