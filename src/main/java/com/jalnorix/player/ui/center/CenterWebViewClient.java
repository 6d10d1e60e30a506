package com.jalnorix.player.ui.center;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.ClipboardManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalnorix.player.json.ArticleInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.common.ImageActivity;
import com.jalnorix.player.ui.cundang.CundangDetailActivity;
import com.jalnorix.player.ui.gonglue.ArticleActivity;
import com.jalnorix.player.util.Navigator;

import java.net.URLDecoder;
import java.util.Locale;

class CenterWebViewClient extends WebViewClient
{
	final CenterHomeActivity activity;
	
	CenterWebViewClient(CenterHomeActivity activity)
	{
		this.activity = activity;
	}
	
	private static boolean isCenterHost(String url)
	{
		String host = Uri.parse(url).getHost();
		if (host == null)
		{
			return false;
		}
		host = host.toLowerCase(Locale.US);
		return host.equals("center.portal.example") || host.endsWith(".center.portal.example");
	}
	
	@Override
	public void onPageFinished(WebView view, String url)
	{
		super.onPageFinished(view, url);
		activity.loadView.setVisibility(View.GONE);
	}
	
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		super.onPageStarted(view, url, favicon);
		activity.loadView.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
	{
		// escape the failing URL so it stays inside the JavaScript string literal
		String escapedUrl = failingUrl == null ? null : failingUrl.replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\x3c");
		String data = "<html><script>function back(){location.href='tq://close'} function reload(){location.href='" + escapedUrl + "';}</script><body><h2>页面加载出错啦！</h2><a href='#' onclick='reload();'>重试</a>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<a href='#' onclick='back();'>返回</a></body></html>";
		activity.webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(final WebView view, String url)
	{
		if ("" == url || url == null)
		{
			return true;
		}
		if (url.startsWith("api://"))
		{
			try
			{
				url = URLDecoder.decode(url.replace("api://", ""), "utf-8");
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			Intent intent = new Intent(activity.activity, ArticleActivity.class);
			intent.putExtra("url", url);
			activity.startActivity(intent);
		}
		else if (url.startsWith("img://"))
		{
			
			try
			{
				url = URLDecoder.decode(url.replace("img://", ""), "utf-8");
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			Intent intent = new Intent(activity.activity, ImageActivity.class);
			intent.putExtra("url", url);
			activity.startActivity(intent);
		}
		else if (url.endsWith(".mp3"))
		{
			activity.playMusic(url);
		}
		else if (url.startsWith("tq://"))
		{
			if (url.startsWith("tq://login"))
			{
				try
				{
					url = URLDecoder.decode(url, "utf-8").replace("tq://login/", "");
					new LoginLoadingDialog(activity.activity, url).show();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			else if (url.startsWith("tq://close"))
			{
				activity.finish();
			}
			else if (url.startsWith("tq://avatar"))
			{
				activity.startActivity(new Intent(view.getContext(), CenterSettingActivity.class));
			}
			else if (url.startsWith("tq://profile"))
			{
				activity.startActivity(new Intent(view.getContext(), CenterSettingActivity.class));
			}
			else if (url.startsWith("tq://pay"))
			{
				activity.showShortToast("此功能暂未开放");
			}
			else if (url.startsWith("tq://clipboard"))
			{
				ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
				clipboard.setText(url.replace("tq://clipboard/", ""));
				activity.showShortToast("已复制: " + url.replace("tq://clipboard/", ""));
			}
			else if (url.startsWith("tq://toast"))
			{
				try
				{
					url = URLDecoder.decode(url.replace("tq://toast/", ""), "utf-8");
					activity.showShortToast(url);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			else if (url.startsWith("tq://share"))
			{
				try
				{
					url = url.replace("tq://share/?", "");
					String[] params = url.split("&");
					ArticleInfo articleData = new ArticleInfo();
					for (String param : params)
					{
						String[] ps = param.split("=");
						if ("text".equals(ps[0]))
						{
							articleData.weibotext = URLDecoder.decode(ps[1], "utf-8");
						}
						else if ("img".equals(ps[0]))
						{
							articleData.weiboimg = URLDecoder.decode(ps[1], "utf-8");
						}
						else if ("url".equals(ps[0]))
						{
							articleData.visiturl = URLDecoder.decode(ps[1], "utf-8");
						}
					}
					Navigator.openArticle(activity.activity, articleData);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			else if (url.startsWith("tq://uploadimage"))
			{
				try
				{
					// If decoding the g value throws, rawUrl is left unchanged and the upload
					// dialog is not shown.
					activity.rawUrl = URLDecoder.decode(url.replace("tq://uploadimage/?g=", ""), "utf-8");
					activity.showUploadDialog();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			else if (url.startsWith("tq://hidebar"))
			{
				activity.loadView.setVisibility(View.GONE);
			}
			else if (url.startsWith("tq://nav"))
			{
				activity.loadUserCenter(url);
			}
			else if (url.startsWith("tq://point"))
			{
				activity.updatePoint(url);
			}
			else if (url.startsWith("tq://thirdparty-bind"))
			{
				Intent intent = new Intent(activity.activity, CenterLoginActivity.class);
				intent.putExtra("action", 1);
				activity.startActivity(intent);
			}
			else if (url.startsWith("tq://installed-packages"))
			{
				activity.startBackgroundLoad();
			}
			else if (url.startsWith("tq://launch"))
			{
				activity.launchApp(url);
			}
		}
		else
		{
			if (isCenterHost(url))
			{
				// These two prefixes match only the plain http form. Logout runs
				// userSession.logout() on LogoutThread, and because this branch does not return,
				// the logout URL is still loaded below.
				if (url.startsWith("http://center.portal.example/Account/Logout"))
				{
					new LogoutThread(this).start();
				}
				else if (url.startsWith("http://center.portal.example/Game/Plugin/"))
				{
					// For example, ".../Game/Plugin/12" becomes ".../Game/PluginBox/12" and opens
					// in CundangDetailActivity; the early return skips updating currentUrl and
					// loading the URL in this view.
					url = url.replace("http://center.portal.example/Game/Plugin/", "http://center.portal.example/Game/PluginBox/");
					Intent intent = new Intent(activity.activity, CundangDetailActivity.class);
					intent.putExtra("title", "插件简介");
					intent.putExtra("url", url);
					intent.putExtra("type", 1);
					activity.activity.startActivity(intent);
					return true;
				}
				
				activity.currentUrl = url;
				url = AppContext.getInstance().userSession.buildUrl(url);
				activity.webView.loadUrl(url);
			}
			else if (url.startsWith("http://www.portal.example") && url.endsWith(".html"))
			{
				//攻略文章
				url = String.format("http://www.portal.example/api/g/post/?n=%s", url.replace("http://www.portal.example/", "").replace(".html", ""));
				Intent intent = new Intent(activity.activity, ArticleActivity.class);
				intent.putExtra("url", url);
				activity.startActivity(intent);
			}
			else if (url.startsWith("http://v.youku.com/v_show/id_") && url.endsWith(".html"))
			{
				//视频
				//视频m3u8地址
				url = String.format("http://v.youku.com/player/getRealM3U8/vid/%s/type/mp4/v.m3u8", url.replace("http://v.youku.com/v_show/id_", "").replace(".html", ""));
				// url now holds the stream address built from the id between "id_" and ".html";
				// for example, id "XYZ" gives ".../vid/XYZ/type/mp4/v.m3u8".
				Navigator.openVideo(activity.activity, url);
			}
			else
			{
				Navigator.openCenterWebActivity(activity.activity, url, false);
			}
		}
		
		return true;
	}
}
