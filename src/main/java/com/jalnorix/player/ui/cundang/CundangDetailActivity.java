package com.jalnorix.player.ui.cundang;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.json.PluginInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.BaseActivity;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.util.StringUtils;
import com.jalnorix.player.util.SystemUtils;
import com.jalnorix.player.widget.MyAlertDialog;

import java.io.File;
import java.net.URLDecoder;
import java.util.List;

public class CundangDetailActivity extends BaseActivity {

	WebView webView;
	RelativeLayout loadView;
	String note = "";
	String pageTitle = "";
	String pageUrl = "";
	/**
	 * 0 selects the archive checks in handlePluginInfo and 1 or 2 the installed-package checks.
	 * Any other value leaves the second footer icon unchanged.
	 */
	int pageType = 0;
	
	/**
	 * Starts as an empty object, so pluginInfo is non-null before any page data has been parsed.
	 */
	PluginInfo pluginInfo = new PluginInfo();
	
	Context context;
	
	TextView titleView;
	ImageView backButton;
	DetailDownloadReceiver refreshReceiver;
	
	ImageView footButton1;
	ImageView footButton2;
	ImageView footButton3;
	
	private View.OnClickListener backListener = new CloseClickListener(this);
	private View.OnClickListener footListener1 = new CommentClickListener(this);
	private View.OnClickListener footListener2 = new ActionClickListener(this);
	private View.OnClickListener footListener3 = new ShareClickListener2(this);
		
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cundang_detail);
        
        context = this;
        
        Intent intent = getIntent();
        pageTitle = intent.getStringExtra("title");
        pageUrl = intent.getStringExtra("url");
        // A missing "type" extra falls back to 0, the archive mode.
        pageType = intent.getIntExtra("type", 0);
  		
        refreshReceiver = new DetailDownloadReceiver(this);
        AppContext.getInstance().registerReceiver(refreshReceiver, 
    			"com.liux.app.action.DetailView_Refresh");
        
        initHeadView();
        initWebView();
        // Runs last because it needs webView, which initWebView assigns.
        loadDetailUrl();
    }
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppContext.getInstance().unregisterLocalReceiver(refreshReceiver);
	}
	
	private void initHeadView(){		
		backButton = (ImageView)this.findViewById(R.id.headview_back);
		titleView = (TextView)this.findViewById(R.id.headview_title);
		
		footButton1 = (ImageView)this.findViewById(R.id.footbtn_01);
		footButton2 = (ImageView)this.findViewById(R.id.footbtn_02);
		footButton3 = (ImageView)this.findViewById(R.id.footbtn_03);
		
		titleView.setText(pageTitle);
		backButton.setOnClickListener(backListener);
		footButton1.setOnClickListener(footListener1);
		footButton2.setOnClickListener(footListener2);
		footButton3.setOnClickListener(footListener3);
	}
	private void initWebView(){
		loadView = (RelativeLayout)this.findViewById(R.id.loadview);
		webView = (WebView)this.findViewById(R.id.webview);
		
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		
		//添加Tq参数到User Agent
		webSettings.setUserAgentString(webSettings.getUserAgentString()
				+ ";" + AppContext.packageName + "/helper.example/tq2.1/dis:" + AppContext.umengChannel + ":" + AppContext.versionName);
		webView.setWebViewClient(new DetailWebViewClient(this));

		webView.setDownloadListener(new DownloadStartListener(this));
		webView.setOnTouchListener(new TouchFocusListener(this));
	}
	

	private void loadDetailUrl() {
		// Replaces the stored pageUrl with the built one, so later reads of pageUrl see the
		// rewritten URL.
		pageUrl = AppContext.getInstance().userSession.buildUrl(pageUrl);
		webView.loadUrl(pageUrl);
	}

	void checkDownloaded(PluginInfo pinfo) {
		try {
			boolean isdownload = false;
			String propsname = "";
			// The folder is named after the archive URL's file name without extension, under a
			// fixed subdirectory of external storage.
			String path = Environment.getExternalStorageDirectory() + "/18touch_helpers/archive/" + FileUtils.getFileNameWithoutExtension(pinfo.url);
			if( FileUtils.exists(path) ){
				final List<File> files = FileUtils.listFiles(path, new String[]{".properties"});
				// Exactly one .properties file counts as downloaded. Zero, or two or more, leave
				// isdownload false and propsname empty.
				if(files.size() == 1){
					isdownload = true;
					propsname = FileUtils.getFileNameWithoutExtension(files.get(0).getName());
				}
			}
			pinfo.isdownload = isdownload;
			pinfo.propsname = propsname;
		} catch (Exception e) {
			// An exception thrown before the two assignments leaves both fields holding their
			// earlier values.
			e.printStackTrace();
		}		
	}
	
	/**
	 * Here isdownload means installed. A lookup that throws is treated the same as a missing
	 * package.
	 */
	public void checkInstalled(PluginInfo pinfo) {
		PackageInfo pkginfo = null;
		try {
			pkginfo = AppContext.getInstance().getPackageInfoOrNull(pinfo.pkgname);
		} catch (Exception e) {
		}
		
		if ((pkginfo != null)){
			pinfo.isdownload = true;
		}else{
			pinfo.isdownload = false;
		}
	}
	
	/**
	 * A downloaded archive can be restored only if its game is installed and not running; each
	 * blocked case shows a one-button dialog instead. An archive that is not downloaded goes to
	 * the download dialog with type 2.
	 */
	void useOrSetup(PluginInfo pinfo){
		if(pinfo.isdownload){
			final String pkgname = pinfo.pkgname;
			final String gamename = pinfo.gamename;

    		PackageInfo pinfo2 = AppContext.getInstance().getPackageInfoOrNull(pkgname);
			if(pinfo2 == null) {
				MyAlertDialog dialog = new MyAlertDialog(context);
				dialog.setTitle("温馨提示");
				dialog.setContent("请先安装游戏，再使用存档。");
				dialog.setSureButton("确定", new ConfirmDialogListener2(this));
				dialog.show();
			} 
			else if(SystemUtils.isProcessRunning(context, pkgname)){
				MyAlertDialog dialog = new MyAlertDialog(context);
				dialog.setTitle("温馨提示");
				dialog.setContent("请先退出游戏，再覆盖存档。");
				dialog.setSureButton("确定", new CancelDialogListener3(this));
				dialog.show();
			}
			else {
				// Passes the package, the archive folder name (the same one checkDownloaded looked
				// in) and the properties name it found.
				AppContext.getInstance().restoreArchiveFiles(pinfo.pkgname, FileUtils.getFileNameWithoutExtension(pinfo.url), pinfo.propsname);
			}			
		}
		else {
			DownloadInfo info = new DownloadInfo();      		
			info.setType(2);
			info.setName(pinfo.name);
			info.setPic(pinfo.icon);
			info.setUrl(pinfo.url);
			info.setDownId(pinfo.id);
			AppContext.showDownloadDialog(context, info);
		}
	}
	
	/**
	 * Here isdownload means installed. The package is looked up again before launching, and if it
	 * is now missing the download dialog is shown instead.
	 */
	void openOrDownload(PluginInfo pinfo) {
		if (pinfo.isdownload) {
			final String pkgname = pinfo.pkgname;		
        	
        	PackageInfo pinfo2 = null;
        	try {
        		pinfo2 = AppContext.getInstance().getPackageInfoOrNull(pkgname);
        	} catch (Exception e){
        	}			
			if (pinfo2 == null) {
				DownloadInfo info = new DownloadInfo();      		
        		info.setName(pinfo.name);
        		info.setPic(pinfo.icon);
        		info.setUrl(pinfo.url);
        		info.setDownId(pinfo.id);
        		AppContext.showDownloadDialog(context, info);
			} else {
				Intent intent = context.getPackageManager().getLaunchIntentForPackage(
						pkgname);
				// A package with no launch entry gives a null intent, and nothing happens.
				if (intent != null) {
					context.startActivity(intent);
				}
			}
		}else{			
			DownloadInfo info = new DownloadInfo();      		
			info.setName(pinfo.name);
			info.setPic(pinfo.icon);
			info.setUrl(pinfo.url);
			info.setDownId(pinfo.id);
			AppContext.showDownloadDialog(context, info);
		}
	}
	
	void handlePluginInfo(String url) {
		try{
			url = url.replace("tq://plugin-info/", "");
			url = URLDecoder.decode(url, "utf-8");
			pluginInfo = new com.google.gson.Gson().fromJson(url, PluginInfo.class);
			if(pageType == 0){
				checkDownloaded(pluginInfo);
				if (pluginInfo.isdownload) {
					footButton2.setImageResource(R.drawable.selector_footbtn_use);
				}else{
					footButton2.setImageResource(R.drawable.selector_footbtn_down);
				}
			}else if(pageType == 1 || pageType == 2) {
				checkInstalled(pluginInfo);
				if (pluginInfo.isdownload) {
					footButton2.setImageResource(R.drawable.selector_footbtn_open);
				}else{
					footButton2.setImageResource(R.drawable.selector_footbtn_setup);
				}
			}
		} catch(Exception e){
			// If parsing fails, pluginInfo keeps its previous value.
			e.printStackTrace();
		}
	}

	void launchFromUrl(String url) {
		
		try {
			url = url.replace("tq://launch/", "");
			url = URLDecoder.decode(url, "utf-8");
			// The separator is a regex, so "?" is escaped. For example, "com.a.b/?url=page" splits
			// into "com.a.b" and "page".
			String strs[] = url.split("/\\?url=");
			PackageInfo pkginfo = AppContext.getInstance().getPackageInfoOrNull(strs[0]);
			
			if ((pkginfo != null)) {
				Intent intent = context.getPackageManager()
						.getLaunchIntentForPackage(pkginfo.packageName);// 该应用的包名
				if (intent != null) {
					context.startActivity(intent);
				}
			} else {
				// With no installed package, the part after the separator is built into a URL and
				// loaded in this WebView. If the separator was absent, strs[1] throws and the
				// catch prints the error.
				url = AppContext.getInstance().userSession.buildUrl(strs[1]);
				this.webView.loadUrl(url);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Follows the same flow as openOrDownload, with one extra case. An item that is not present
	 * and whose URL contains a fixed host string is opened through Navigator instead of the
	 * download dialog.
	 */
	final void handleDownloadAction(PluginInfo pinfo) {
		if (pinfo.isdownload) {
			final String pkgname = pinfo.pkgname;

			PackageInfo pinfo2 = null;
			try {
				pinfo2 = AppContext.getInstance().getPackageInfoOrNull(pkgname);
			} catch (Exception e){
			}
			if (pinfo2 == null) {
				DownloadInfo info = new DownloadInfo();
				info.setName(pinfo.name);
				info.setPic(pinfo.icon);
				info.setUrl(pinfo.url);
				info.setDownId(pinfo.id);
				AppContext.showDownloadDialog(context, info);
			} else {
				Intent intent = context.getPackageManager().getLaunchIntentForPackage(
						pkgname);
				if (intent != null) {
					context.startActivity(intent);
				}
			}
		}else if(StringUtils.isNotEmpty(pinfo.url) && pinfo.url.contains("pan.baidu.com")){
			Navigator.openUrl(context, pinfo.url);
		}else{
			DownloadInfo info = new DownloadInfo();
			info.setName(pinfo.name);
			info.setPic(pinfo.icon);
			info.setUrl(pinfo.url);
			info.setDownId(pinfo.id);
			AppContext.showDownloadDialog(context, info);
		}
	}
}
