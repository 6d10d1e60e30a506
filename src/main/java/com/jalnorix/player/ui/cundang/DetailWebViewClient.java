package com.jalnorix.player.ui.cundang;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.ClipboardManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalnorix.player.json.ArticleInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.center.CenterLoginActivity;
import com.jalnorix.player.ui.center.CenterSettingActivity;
import com.jalnorix.player.ui.center.LoginLoadingDialog;
import com.jalnorix.player.ui.common.ImageActivity;
import com.jalnorix.player.ui.gonglue.ArticleActivity;
import com.jalnorix.player.util.Navigator;

import java.net.URLDecoder;

class DetailWebViewClient extends WebViewClient {
		final CundangDetailActivity activity;
		DetailWebViewClient(CundangDetailActivity activity){
			this.activity=activity;
		}
	
		@Override
		public void onPageFinished(WebView view, String url) {
	        super.onPageFinished(view, url);
	        // Hides the loading view that onPageStarted made visible.
	        activity. loadView.setVisibility(View.GONE);
	    }


		@Override
	    public void onPageStarted(WebView view,
	            String url,
	            Bitmap favicon) {
	        super.onPageStarted(view, url, favicon);
	        activity. loadView.setVisibility(View.VISIBLE);
	    }

	    @Override
	    public void onReceivedError(WebView view,
	            int errorCode,
	            String description,
	            String failingUrl) {
	        // escape the url so it cannot break out of the script string
	        String safeUrl = failingUrl == null ? null
	                : failingUrl.replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\x3c");

	        StringBuilder sb = new StringBuilder();
	        sb.append("<html>");
	        sb.append("<script>" +
	                "function back(){location.href='tq://close'} " +
	                "function reload(){location.href='" + safeUrl + "';}</script>");
	        sb.append("<body>");
	        sb.append("<h2>页面加载出错啦！</h2>");
	        sb.append("<a href='#' onclick='reload();'>重试</a>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<a href='#' onclick='back();'>返回</a>");
	        sb.append("</body>");
	        sb.append("</html>");

	        activity. webView.loadDataWithBaseURL(null, sb.toString(), "text/html", "utf-8", null);
	    }

	    @Override
	    public boolean shouldOverrideUrlLoading(WebView view, String url) {

	        // A null link is consumed without any action.
	        if ("" == url || null == url) {
	            return true;
	        }

	        if (url.startsWith("api://")) {
	            try {
	                url = URLDecoder.decode(url.replace("api://", ""), "utf-8");
	            } catch (Exception e) {
	                e.printStackTrace();
	            }

	            Intent intent = new Intent(activity.context, ArticleActivity.class);
	            intent.putExtra("url", url);
	            activity. startActivity(intent);

	            return true;
	        } else if (url.startsWith("img://")) {
	            try {
	                url = URLDecoder.decode(url.replace("img://", ""), "utf-8");
	            } catch (Exception e) {
	                e.printStackTrace();
	            }

	            Intent intent = new Intent(activity.context, ImageActivity.class);
	            intent.putExtra("url", url);
	            activity.startActivity(intent);

	            return true;
	        } else if (url.endsWith(".mp3")) {
	            // Links ending in .mp3 are consumed and neither played nor opened.
	            return true;
	        } else if (url.startsWith("tq://")) {
	            // 调用原生API

	            //// 个人中心///////////////////////////////////////////////////////////////////////////////////////////////
	            if (url.startsWith("tq://login")) {
	                try {
	                    // The whole link is decoded before the prefix is removed, and the
	                    // remainder is handed to LoginLoadingDialog.
	                    String content = URLDecoder.decode(url, "utf-8");
	                    content = content.replace("tq://login/", "");
	                    LoginLoadingDialog loginLoadingDialog = new LoginLoadingDialog(activity.context, content);
	                    loginLoadingDialog.show();
	                } catch (Exception e) {
	                    e.printStackTrace();
	                }
	            } else if (url.startsWith("tq://close")) {
	                activity. finish();
	            } else if (url.startsWith("tq://avatar")) {
	                // 用户信息
	                Intent intent = new Intent(view.getContext(), CenterSettingActivity.class);
	                activity. startActivity(intent);
	            } else if (url.startsWith("tq://profile")) {
	                // 个人资料
	                Intent intent2 = new Intent(view.getContext(), CenterSettingActivity.class);
	                activity. startActivity(intent2);
	            } else if (url.startsWith("tq://pay")) {
	                activity.showShortToast("此功能暂未开放");
	            } else if (url.startsWith("tq://clipboard")) {
	                // tq://clipboard/xxxxxxxxxx
	                ClipboardManager clip = (ClipboardManager) activity. getSystemService(Context.CLIPBOARD_SERVICE);
	                // Everything after the prefix is copied as it stands, without URL decoding,
	                // and shown again in a toast.
	                clip.setText(url.replace("tq://clipboard/", ""));
	                activity.showShortToast("已复制: " + url.replace("tq://clipboard/", ""));
	            } else if (url.startsWith("tq://toast")) {
	                // tq://toast/消息文本
	                try {
	                    String content = url.replace("tq://toast/", "");
	                    content = URLDecoder.decode(content, "utf-8");

	                    activity. showShortToast(content);
	                } catch (Exception e) {
	                    e.printStackTrace();
	                }
	            } else if (url.startsWith("tq://share")) {
	                // ?url=visiturl&text=weibotext&img=weiboimg
	                try {
	                    // The query is split on & and each pair on its first = only, so
	                    // url=x&text=a=b gives visiturl x and weibotext a=b. Unknown keys are
	                    // skipped. A pair with no = throws inside the try, and then no share
	                    // screen opens.
	                    String content = url.replace("tq://share/?", "");
	                    String[] arrays = content.split("&");

	                    ArticleInfo info = new ArticleInfo();

	                    for (String tmp : arrays) {
	                        String[] a = tmp.split("=", 2);
	                        if ("text".equals(a[0])) {
	                            info.weibotext = URLDecoder.decode(a[1], "utf-8");
	                        } else if ("img".equals(a[0])) {
	                            info.weiboimg = URLDecoder.decode(a[1], "utf-8");
	                        } else if ("url".equals(a[0])) {
	                            info.visiturl = URLDecoder.decode(a[1], "utf-8");
	                        }
	                    }

	                    Navigator.openArticle(activity.context, info);
	                } catch (Exception e) {
	                    e.printStackTrace();
	                }
	            } else if (url.startsWith("tq://uploadimage")) {
	                 
	            } else if (url.startsWith("tq://hidebar")) {
	                // Lets the page hide the native loading view itself.
	                activity. loadView.setVisibility(View.GONE);
	            } else if (url.startsWith("tq://nav")) {

	            } else if (url.startsWith("tq://point")) {

	            } else if (url.startsWith("tq://thirdparty-bind")) {
	                //tq://thirdparty-bind
	                Intent intent = new Intent(activity.context, CenterLoginActivity.class);
	                intent.putExtra("action", 1);
	                activity.startActivity(intent);
	            } else if (url.startsWith("tq://installed-packages")) {

	            } else if (url.startsWith("tq://launch")) {
	                activity. launchFromUrl(url);
	            } else if (url.startsWith("tq://plugin-info")) {
	                activity. handlePluginInfo(url);
	            }
	        } else if (url.contains("hub.example")) {
	            // Links under the plugin path are rewritten to the PluginBox path, passed through
	            // userSession.buildUrl and loaded in this same WebView. Other links on that host
	            // open in the center home screen.
	            if (url.startsWith("http://hub.example/Game/Plugin/")) {
	                String newUrl = url.replace("http://hub.example/Game/Plugin/", "http://hub.example/Game/PluginBox/");
	                newUrl = AppContext.getInstance().userSession.buildUrl(newUrl);

	                activity. webView.loadUrl(newUrl);

	            } else {
	                Navigator.openCenterHomeWithUrl(activity.context, url);
	            }
	            return true;
	        } else if (url.startsWith("http://www.news.example") && url.endsWith(".html")) {
	            String target = "http://www.news.example/api/g/post/?n=%s";
	            String prefix = "http://www.news.example/";
	            String suffix = ".html";

	            // The page name between the site prefix and .html is put into the post API format,
	            // e.g. abc123.html gives n=abc123, and ArticleActivity loads the result.
	            String guid = url.replace(prefix, "").replace(suffix, "");
	            String href = String.format(target, guid);

	            Intent intent = new Intent(activity.context, ArticleActivity.class);
	            intent.putExtra("url", href);
	            activity. startActivity(intent);
	        } else if (url.startsWith("http://v.youku.com/v_show/id_") && url.endsWith(".html")) {
	            String target = "http://v.youku.com/player/getRealM3U8/vid/%s/type/mp4/v.m3u8";
	            String prefix = "http://v.youku.com/v_show/id_";
	            String suffix = ".html";

	            // The id between id_ and .html is put into the stream URL format, e.g. id_XYZ.html
	            // gives XYZ, and the result is opened with Navigator.openVideo.
	            String vid = url.replace(prefix, "").replace(suffix, "");
	            String href = String.format(target, vid);

	            Navigator.openVideo(activity.context, href);
	        } else {
	            // Any other link opens in the in-app web activity and not in this WebView.
	            Navigator.openCenterWebActivity(activity.context, url, false);
	        }

	        return true;
	    }
	}
