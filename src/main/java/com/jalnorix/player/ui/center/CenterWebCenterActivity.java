/*
 * Hosts the user center as a WebView page. onCreate reads url_type, redirect_url and asset_url
 * from the intent, may hide the header, and registers a RedirectBroadcastReceiver for
 * tq.redirect_url, the action broadcast by the login, bind and password-link flows. It then
 * configures the WebView and starts WebCenterLoadTask. Images for upload come from a
 * gallery-or-camera dialog, and any OK result is handed to an ImageThumbnailThread. playAudio
 * keeps at most one MediaPlayer, which is released on destroy and stopped on the back key.
 */
package com.jalnorix.player.ui.center;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalnorix.player.R;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.BaseActivity;
import com.jalnorix.player.widget.LoadingDialog;

import java.io.File;

public class CenterWebCenterActivity extends BaseActivity
{
  /**
   * Built once at class load from the external storage root, ending in a slash.
   */
  static final String PICTURE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/app_helpers/picture/";
  Context context;
  LinearLayout headLayout;
  RelativeLayout loadingLayout;
  LoadingDialog loadingDialog;
  ImageView backButton;
  ImageView refreshButton;
  WebView webView;
  RedirectBroadcastReceiver redirectReceiver;
  MediaPlayer mediaPlayer;
  /**
   * Read from the url_type extra in onCreate, defaulting to 0 when absent.
   */
  int urlType;
  String imagePath;
  String imageName;
  /**
   * Replaced in onCreate by the redirect_url extra, which is null when the intent lacks it.
   */
  String redirectUrl = "";
  /**
   * Replaced in onCreate by the asset_url extra, null when absent.
   */
  String assetUrl = "";
  String lastUrl = "";
  File pictureFile;

  /**
   * Creates the loading dialog on first use, then passes the request code and result intent to the
   * thumbnail thread, which reports to the handler.
   */
  private void handleImageResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    ImageUploadHandler localImageUploadHandler = new ImageUploadHandler(this);
    if (this.loadingDialog == null) {
      this.loadingDialog = new LoadingDialog(this.context);
    }
    this.loadingDialog.setMessage("正在上传图片···");
    this.loadingDialog.show();
    new ImageThumbnailThread(this, paramInt1, paramIntent, localImageUploadHandler).start();
  }

  // Plays an mp3 either streamed over http or from the app's assets
  final void playAudio(String paramString)
  {
    if ((paramString != "") && (paramString != null))
    {
      if ((paramString.contains("http://")) && (paramString.contains(".mp3")))
      {
        try
        {
          Uri localUri1 = Uri.parse(paramString);
          // The previous player is stopped and released first, so a new call never leaves two
          // players running.
          if (this.mediaPlayer != null)
          {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
          }
          // MediaPlayer.create returns an already prepared player
          this.mediaPlayer = MediaPlayer.create(getBaseContext(), localUri1);
          // 0.9 on both channels is slightly below full volume.
          this.mediaPlayer.setVolume(0.9F, 0.9F);
          this.mediaPlayer.start();
        }
        catch (Exception localException2)
        {
        }
      }
      else if (paramString.contains(".mp3"))
      {
        try
        {
          String str = paramString.replace("file:///android_asset/", "");
          // openFd throws if the asset is missing or not openable as a file descriptor, and the
          // catch below swallows the error, so nothing plays.
          AssetFileDescriptor localAssetFileDescriptor = getAssets().openFd(str);
          if (this.mediaPlayer != null)
          {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
          }
          this.mediaPlayer = new MediaPlayer();
          this.mediaPlayer.setDataSource(localAssetFileDescriptor.getFileDescriptor(), localAssetFileDescriptor.getStartOffset(), localAssetFileDescriptor.getLength());
          this.mediaPlayer.setVolume(0.9F, 0.9F);
          // Unlike MediaPlayer.create, a player built with new must be prepared before start.
          this.mediaPlayer.prepare();
          this.mediaPlayer.start();
        }
        catch (Exception localException1)
        {
        }
      }
    }
  }

  private void initWebView()
  {
    this.webView = ((WebView)findViewById(R.id.center_webcenter_webview));
    WebSettings localWebSettings = this.webView.getSettings();
    localWebSettings.setDomStorageEnabled(true);
    localWebSettings.setJavaScriptEnabled(true);
    localWebSettings.setBlockNetworkImage(false);
    localWebSettings.setBlockNetworkLoads(false);
    localWebSettings.setLoadsImagesAutomatically(true);
    String str = localWebSettings.getUserAgentString();
    // Appends the package name, a fixed tag, the channel and the version name to the default user
    // agent, separated by a semicolon.
    localWebSettings.setUserAgentString(str + ";" + AppContext.packageName + "/app.example/tq1.2/dis:" + AppContext.umengChannel + ":" + AppContext.versionName);
    this.webView.setWebViewClient(new WebCenterWebViewClient(this));
    this.webView.setDownloadListener(new WebCenterDownloadListener(this));
    this.webView.setOnTouchListener(new WebCenterTouchListener(this));
  }

  private void runBackgroundTask()
  {
    // WebCenterLoadTask gets this activity and runs after the WebView is set up in onCreate.
    new WebCenterLoadTask(this).execute(new Void[0]);
  }


  public void showPictureDialog()
  {
    CharSequence[] arrayOfCharSequence = { "手机相册", "手机拍照" };
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(this);
    localBuilder.setTitle("上传图片");
    localBuilder.setIcon(R.drawable.ic_protrait);
    localBuilder.setItems(arrayOfCharSequence, new WebCenterImagePickerListener(this));
    localBuilder.create().show();
  }

  protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    // Only RESULT_OK (-1) uploads. A cancelled pick or capture does nothing.
    if (paramInt2 == -1) {
      handleImageResult(paramInt1, paramInt2, paramIntent);
    }
  }

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.center_webcenter);
    this.context = this;
    this.redirectReceiver = new RedirectBroadcastReceiver(this);
    // From API 33 the receiver is registered as not exported, so only this app's broadcasts reach
    // it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      registerReceiver(this.redirectReceiver, new IntentFilter("tq.redirect_url"), Context.RECEIVER_NOT_EXPORTED);
    } else {
      registerReceiver(this.redirectReceiver, new IntentFilter("tq.redirect_url"));
    }
    this.urlType = getIntent().getIntExtra("url_type", 0);
    this.redirectUrl = getIntent().getStringExtra("redirect_url");
    this.assetUrl = getIntent().getStringExtra("asset_url");
    // The header is shown unless the caller passes show_headlayout as false.
    if (!getIntent().getBooleanExtra("show_headlayout", true))
    {
      this.headLayout = ((LinearLayout)findViewById(R.id.webcenter_head_layout));
      this.headLayout.setVisibility(View.GONE);
    }
    this.loadingLayout = ((RelativeLayout)findViewById(R.id.loadview));
    this.backButton = ((ImageView)findViewById(R.id.webcenter_head_back));
    this.refreshButton = ((ImageView)findViewById(R.id.webcenter_head_refresh));
    this.backButton.setOnClickListener(new WebCenterCloseListener(this));
    this.refreshButton.setOnClickListener(new WebCenterReloadListener(this));
    initWebView();
    runBackgroundTask();
  }

  protected void onDestroy()
  {
    super.onDestroy();
    if (this.redirectReceiver != null) {
      // Pairs with the registration in onCreate.
      unregisterReceiver(this.redirectReceiver);
    }
    if (this.mediaPlayer != null)
    {
      this.mediaPlayer.release();
      this.mediaPlayer = null;
    }
  }

  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    // 4 is KEYCODE_BACK. Audio is stopped and released before the default back handling closes the
    // screen.
    if ((paramInt == 4) && (this.mediaPlayer != null))
    {
      this.mediaPlayer.stop();
      this.mediaPlayer.release();
      this.mediaPlayer = null;
    }
    return super.onKeyDown(paramInt, paramKeyEvent);
  }
}
