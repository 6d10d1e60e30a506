/*
 * Static navigation helpers that turn app requests into Android intents, broadcasts, toasts and
 * dialogs. Most methods build an Intent for a screen or an ACTION_VIEW target and start it at
 * once, while openByType and openGameZone dispatch on a type string or zone number to those same
 * helpers. Downloads go through startDownload, which acts on an already stored file when one
 * exists and otherwise opens a download dialog or queues the download. Video requests pass a
 * network-type check that may ask the user first.
 */
package com.jalnorix.player.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import com.jalnorix.player.R;
import com.jalnorix.player.net.HttpFetcher;
import com.jalnorix.player.json.ArticleInfo;
import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.BaseActivity;
import com.jalnorix.player.ui.center.CenterHomeActivity;
import com.jalnorix.player.ui.center.CenterWebCenterActivity;
import com.jalnorix.player.ui.common.HotGameActivity;
import com.jalnorix.player.ui.common.PageHandBookActivity;
import com.jalnorix.player.ui.cundang.CundangDetailActivity;
import com.jalnorix.player.ui.gonglue.GonglueActivity;
import com.jalnorix.player.ui.gonglue.GonglueZoneActivity;
import com.jalnorix.player.widget.DownloadDialog2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Map;

/**
 * 应用程序导航帮助器
 * 
 * <br>
 *  
 */
public class Navigator {

	/**
	 * Fetches the URL's bytes into a share cache folder on the SD card once and reuses that file
	 * afterwards; returns the cached path, or an empty string if any step throws.
	 */
	public static String cacheRemoteFile(String fellowUrl) {
		String targetFile = "";
		try{
			String cache_path = FileUtils.getSdcardPath() + "/18touch_helpers/player/share";
			String fileName = FileUtils.getFileName(fellowUrl);
			File cache_path_dir = new File(cache_path);
			
			if (!cache_path_dir.exists()) {
				cache_path_dir.mkdirs();
			}
			File file = new File(cache_path + "/" + fileName);
			
			if (!file.exists()) {
				// The whole body is fetched into memory first and then copied to disk in 1 KB
				// chunks.
				InputStream inStream = new ByteArrayInputStream(
						new HttpFetcher(fellowUrl).fetchStoredUrl());
				FileOutputStream outStream = new FileOutputStream(file);
		
				byte[] buffer = new byte[1024];
				int length;
				while ((length = inStream.read(buffer)) != -1) {
					outStream.write(buffer, 0, length);
				}
		
				inStream.close();
				outStream.close();
			}
			targetFile = cache_path + "/" + fileName;
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return targetFile;
	}
	
	public static void openCenterHomeDefault(Context context) {
		openCenterHome(context, null, false);
	}
	
	public static void showToast(Context context, int resId) {
		Toast.makeText(context, context.getString(resId),Toast.LENGTH_LONG).show();
	}
	
	public static void showToastWithDuration(Context context,
			int resId, int duration) {
		Toast.makeText(context, context.getString(resId), duration).show();
	}
	
	public static void openArticle(Context context, ArticleInfo info) {
		// The context is cast to Activity, so this must be called with an activity.
		ShareHelper.share((Activity) context, info);
	}

	public static void handleDownload(Context context, DownloadInfo downloadInfo) {
		// Network type 1 skips the dialog and queues directly; any other value routes through
		// DownloadDialog2 first.
		boolean showDialog = 1 != AppContext.getInstance().getNetworkType();
		Navigator.startDownload(context, downloadInfo, showDialog);
	}

	public static void startDownload(Context context, DownloadInfo downloadInfo,
			boolean showDialog) {
		// An empty URL stops here with a brief toast; nothing is created on disk.
		if(StringUtils.isEmpty(downloadInfo.getUrl())) {
			Navigator.showToastWithDuration(context, R.string.txt_notfoundurl, 500);
			return;
		}
		String packageName = downloadInfo.getName();
		String fileName = FileUtils.getFileName(downloadInfo.getUrl());
		String cache_path = Environment.getExternalStorageDirectory()
				+ "/18touch_helpers/download";
		String filePathName = cache_path + "/" + fileName;

		File cache_path_dir = new File(cache_path);
		if (!cache_path_dir.exists()) {
			cache_path_dir.mkdirs();
		}

		File file = new File(filePathName);

		// A file already at the target path is acted on instead of downloaded again: .apk files go
		// to installation, .zip and .rar to unpacking, and any other extension does nothing.
		if (file.exists()) {
			if (fileName.endsWith(".apk")) {
				AppContext.getInstance().installApk(file);
			} else if (fileName.endsWith(".zip") || fileName.endsWith(".rar")) {
				AppContext.getInstance().startArchiveUnzip(filePathName);
			}
		} else {
			if (showDialog) {
				new DownloadDialog2(context, downloadInfo).show();
			} else
				DownloadManager.getInstance(context).addDownload(downloadInfo);
		}
	}
	
	public static void openGameZone(Context context, GameInfo gameInfo) {
		// The game is stored on the application object before dispatch and stays set even when the
		// zone type matches no case.
		AppContext cxt = AppContext.getInstance();
		cxt.gameInfo = gameInfo;
		Intent intent = null;
		// Types 1 and 0 pick a screen that is started after the switch; -1 and -2 start their own
		// targets here and leave intent null; other values open nothing.
		switch (gameInfo.zone_type) {
		case 1:// zone
			intent = new Intent(context, GonglueZoneActivity.class);
			break;
		case 0:// game
			intent = new Intent(context, GonglueActivity.class);
			break;
		case -1:// handbook
			String url = gameInfo.zone_url;
			if (url != null) {
				DownloadInfo downloadInfo = new DownloadInfo(gameInfo.zone_url, 3);
				String fileName = FileUtils.getFileName(downloadInfo.getUrl());
				String cache_path = Environment.getExternalStorageDirectory()
						+ "/18touch_helpers/download";
				String filePathName = cache_path + "/" + fileName;
				// The local packet path joins the datapacket folder with the name derived from the
				// download path; the handbook opens only when that packet exists, otherwise the
				// URL goes through the normal download flow.
				String dpPathMd5 = Environment.getExternalStorageDirectory() +
						"/18touch_helpers/datapacket/" + FileUtils.getFileName(filePathName);
				File datapacketFile = new File(dpPathMd5);
				if (datapacketFile.exists()) {
					Intent handbookIntent = new Intent(context,
							PageHandBookActivity.class);
					handbookIntent.putExtra("DataPacketUrl", dpPathMd5);
					context.startActivity(handbookIntent);
				} else
					Navigator.handleDownload(context,downloadInfo);
			}
			break;
		case -2:// other site
			Navigator.openCenterWeb(context, gameInfo.zone_url);
			break;
		}
		
		if(intent != null)context.startActivity(intent);
	}
	
	public static void showToastMessage(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_LONG).show();
	}

	public static void showToastMessageWithDuration(Context context, String text,
			int duration) {
		Toast.makeText(context, text, duration).show();
	}

	public static void openByType(Context context, String type, String arg) {
		// Unknown or null types fall through every branch and do nothing; the constant-first
		// comparisons accept a null type.
		if ("post".equals(type)) {
			Intent postIntent = new Intent(context,
					BaseActivity.defaultActivityClass);
			postIntent.putExtra("url", arg);
			context.startActivity(postIntent);
		} else if ("tq".equals(type)) {
			openCenterHomeWithUrl(context, arg);
		} else if ("site".equals(type)) {
			if(StringUtils.isEmpty(arg) || !arg.startsWith("http://tq.player.example")) {
				Navigator.openCenterWeb(context, arg);
			}else if (arg.startsWith("http://tq.player.example/Game/Plugin/")){
				arg = arg.replace("http://tq.player.example/Game/Plugin/", "http://tq.player.example/Game/PluginBox/");
				Intent intent = new Intent(context, CundangDetailActivity.class);
				intent.putExtra("title", "插件简介");
				intent.putExtra("url",arg);
				intent.putExtra("type",1);
				context.startActivity(intent);
			} else Navigator.openCenterHomeWithUrl(context, arg);
		} else if("video".equals(type)){
			Navigator.openVideo(context, arg);
		} else if("zone".equals(type)) {
			Intent intent = new Intent(context, HotGameActivity.class);
			intent.putExtra("url", arg);
			intent.putExtra("type", 0);
			context.startActivity(intent);
		}
	}
	
	public static void sendLoginBroadcast(Context context, String loginType,
			String uid, String access_token, String expires_time,
			String userInfo, int gender, String avatarUrl) {
		// Packs the open-login result into a fixed-action broadcast; receivers read each value
		// under its openlogin_ key, with gender sent as an int and the rest as strings.
		final Intent intent = new Intent("com.liux.app.action.OpenLogin");
		intent.putExtra("openlogin_type", loginType);
		intent.putExtra("openlogin_uid", uid);
		intent.putExtra("openlogin_token", access_token);
		intent.putExtra("openlogin_expiretime", expires_time);
		intent.putExtra("openlogin_nickname", userInfo);
		intent.putExtra("openlogin_gender", gender);
		intent.putExtra("openlogin_avatar", avatarUrl);
		context.sendBroadcast(intent);
	}
	
	public static void sendBroadcastWithExtras(Context context, String action, Map<String, Object> map) {
		final Intent intent = new Intent(action);
		if(map!=null){
			for(String key : map.keySet()) {
				// Every value is stored as a string via concatenation, so a null value arrives as
				// the text null and numbers lose their type.
				intent.putExtra(key, ""+ map.get(key));
			}
		}
		context.sendBroadcast(intent);
	}
	
	public static void openUrlInBrowser(Context context, String url, boolean newTask) {
		Uri uri;
		// Parse or start failures, such as no app for the URI, are printed and swallowed, so the
		// caller gets no signal.
		try {
			uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			if(newTask)intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void sendChannelRefresh(Context context) {
		Intent intent = new Intent("com.liux.app.action.ChannelView_Refresh");
		context.sendBroadcast(intent);
	}

	public static void openUrl(Context context, String url) {
		openUrlInBrowser(context, url, false);
	}

	public static void openVideoWithWifiCheck(Context context, String videoUrl, boolean sharedNewTask) {
		final Context cxt = context;
		final Boolean newTask = sharedNewTask;
		final String url = videoUrl;
		// The application context is cast to AppContext, so this works only when the app's
		// Application class is AppContext.
		final AppContext appContext = (AppContext)context.getApplicationContext();
		// Any network type other than 1 asks first with a dialog titled for non-Wi-Fi use; confirm
		// opens the player via ConfirmClickListener, cancel only dismisses. Type 1 opens the
		// player directly.
		if (appContext.getNetworkType() != 1){
            AlertDialog.Builder builder = new AlertDialog.Builder(cxt); 
			builder.setIcon(android.R.drawable.ic_dialog_info)
			.setTitle("非Wifi环境下,是否打开视频?")
			.setPositiveButton("确定", new ConfirmClickListener(context,url,newTask))
			.setNegativeButton("取消", new CancelClickListener()).create().show();
        }else {
        	openVideoPlayer(context, videoUrl, newTask);
        }
	}
	
	public static void openVideo(Context context, String videoUrl) {
		openVideoWithWifiCheck(context, videoUrl, false);
	}


	public static void openCenterWebActivity(Context context, String url, boolean newTask) {
		Intent intent = new Intent(context, CenterWebCenterActivity.class);
		if(url!= null){
			int url_type = -1;
			intent.putExtra("url_type", url_type);
			intent.putExtra("redirect_url", url);
		}
		
		// NEW_TASK lets a non-activity context start the screen; from API 11, where CLEAR_TASK
		// first exists, the existing task is also cleared so this screen becomes its root.
		if(newTask) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			if (Build.VERSION.SDK_INT >= 11) {
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			}
		}
		context.startActivity(intent);
	}

	public static void openCenterWeb(Context context, String url) {
		openCenterWebActivity(context, url, false);
	}

	public static void openCenterHome(Context context, String url, boolean newTask) {
		Intent intent = new Intent(context, CenterHomeActivity.class);
		if("" != url && url!= null){
			int url_type = -1;
			intent.putExtra("url_type", url_type);
			intent.putExtra("redirect_url", url);
		}
		
		if(newTask) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			if (Build.VERSION.SDK_INT >= 11) {
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			}
		}
		
		context.startActivity(intent);
	}

	public static void openCenterHomeWithUrl(Context context, String url) {
		openCenterHome(context, url, false);
	}

	static void openVideoPlayer(Context context, String videoUrl, boolean newTask) {
		Uri uri;
		try {
			uri = Uri.parse(videoUrl);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("oneshot", 0);
			intent.putExtra("configchange", 0);
			// Data and type are set together because setting either one alone clears the other.
			intent.setDataAndType(uri, "video/*");
			if(newTask)intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
