package com.jalnorix.player.ui.center;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalnorix.player.R;
import com.jalnorix.player.json.AppInfo;
import com.jalnorix.player.json.UserCenterInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.BaseActivity;
import com.jalnorix.player.util.AppInfoLoader;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.util.StringUtils;
import com.jalnorix.player.widget.CircleImageView;
import com.jalnorix.player.widget.GifView;
import com.jalnorix.player.widget.LoadingDialog;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class CenterHomeActivity extends BaseActivity {

    /**
     * Built once, when the class is initialized, from the external storage root plus a fixed
     * subfolder.
     */
    static final String PICTURE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() +
            "/portal_helpers/picture/";

    Context activity;
    LoadingDialog loadingDialog;

    /**
     * The "" defaults let contains() and equals() run before a real value exists. onCreate
     * replaces redirectUrl and assetUrl with the intent extras, which are null when the extras are
     * absent. currentUrl is what onKeyDown tests to choose between the page's JavaScript back()
     * and WebView history.
     */
    String redirectUrl = "";
    String assetUrl = "";
    String rawUrl = "";
    String currentUrl = "";

    /**
     * Taken from the "url_type" extra, 0 when absent.
     */
    int urlType;

    CenterReloadReceiver redirectReceiver;

    private DisplayImageOptions displayOptions;

    RelativeLayout loadView;
    WebView webView;
    TextView titleView;
    TextView lvText;
    TextView pointText;
    ProgressBar progressBar;
    GifView msgView;
    ImageView loginButton;
    ImageView backButton;
    ImageView signinButton;
    ImageView footButton1;
    ImageView footButton2;
    ImageView footButton3;
    ImageView footButton4;
    ImageView footButton5;
    LinearLayout userLayout;
    LinearLayout lvPointLayout;
    CircleImageView portraitView;
    MediaPlayer mediaPlayer;

    public AppInfoLoader helper;
    public List<AppInfo> pendingApps = new ArrayList<AppInfo>();
    public List<AppInfo> downloadedApps = new ArrayList<AppInfo>();
    public List<AppInfo> favoriteApps = new ArrayList<AppInfo>();
    public List<AppInfo> recentApps = new ArrayList<AppInfo>();

    /**
     * A single listener instance, created with the field initializers, so it already exists when
     * initHeadViews hands it to all five footer buttons.
     */
    private View.OnClickListener footClickListener = new TabMenuClickListener(this);

    UserCenterInfo userCenterInfo;


    File photoFile;
    String pickedPath;
    String cameraPath;

    /**
     * Uses findViewById, so it must run after setContentView. The footer buttons keep their layout
     * visibility until loadUserCenter shows or hides them.
     */
    private void initHeadViews() {
        userLayout = (LinearLayout) findViewById(R.id.home_head_user);
        lvPointLayout = (LinearLayout) findViewById(R.id.home_head_lvpoint);
        backButton = (ImageView) findViewById(R.id.home_head_back);
        loginButton = (ImageView) findViewById(R.id.home_head_login);
        signinButton = (ImageView) findViewById(R.id.home_head_signin);
        portraitView = (CircleImageView) findViewById(R.id.home_head_portrait);
        titleView = (TextView) findViewById(R.id.home_head_title);
        lvText = (TextView) findViewById(R.id.home_head_lv);
        pointText = (TextView) findViewById(R.id.home_head_point);
        progressBar = (ProgressBar) findViewById(R.id.home_head_progressbar);
        msgView = (GifView) findViewById(R.id.home_head_msg);
        footButton1 = (ImageView) findViewById(R.id.home_footbtn_01);
        footButton2 = (ImageView) findViewById(R.id.home_footbtn_02);
        footButton3 = (ImageView) findViewById(R.id.home_footbtn_03);
        footButton4 = (ImageView) findViewById(R.id.home_footbtn_04);
        footButton5 = (ImageView) findViewById(R.id.home_footbtn_05);


        // All five buttons share one listener. loadUserCenter later stores each button's TabMenu
        // under the tag key getId()*10 and its icon URL as the plain tag.
        footButton1.setOnClickListener(footClickListener);
        footButton2.setOnClickListener(footClickListener);
        footButton3.setOnClickListener(footClickListener);
        footButton4.setOnClickListener(footClickListener);
        footButton5.setOnClickListener(footClickListener);

        backButton.setOnClickListener(new BackClickListener2(this));
        titleView.setOnClickListener(new OpenMenuClickListener(this));
        loginButton.setOnClickListener(new LoginClickListener2(this));
        signinButton.setOnClickListener(new CheckinClickListener(this));
        lvPointLayout.setOnClickListener(new ProfileLevelClickListener(this));
        portraitView.setOnClickListener(new OpenProfileMenuClickListener(this));
        msgView.setOnClickListener(new OpenProfileTabClickListener(this));
    }

    /**
     * Must run after setContentView. JavaScript is enabled and images load automatically, so the
     * page can script itself and show pictures at once.
     */
    private void initWebView() {
        loadView = (RelativeLayout) findViewById(R.id.loadview);
        webView = (WebView) findViewById(R.id.center_webcenter_webview);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setLoadsImagesAutomatically(true);

        // 添加渠道和版本号
        String ua = settings.getUserAgentString();
        // Appends to the stock agent string rather than replacing it. With channel "c1" and
        // version "2.0", for example, the suffix ends in "/dis:c1:2.0".
        ua = ua + ";" + AppContext.packageName + "/portal.example/tq2.1" + "/dis:"
                + AppContext.umengChannel + ":" + AppContext.versionName;
        settings.setUserAgentString(ua);
        // The client, download and touch listeners all receive this activity.
        webView.setWebViewClient(new CenterWebViewClient(this));
        webView.setDownloadListener(new DownloadStartListener(this));
        webView.setOnTouchListener(new FocusTouchListener(this));
    }

    //获取已安装的App列表
    final void startBackgroundLoad() {
        // InstalledAppsThread runs on a new thread and is handed InstalledPackagesHandler, which
        // receives its result.
        InstalledPackagesHandler packagesResultHandler = new InstalledPackagesHandler(this);
        InstalledAppsThread myThread = new InstalledAppsThread(this, packagesResultHandler);
        myThread.start();
    }


    private void loadUserCenterAsync() {
        // execute() runs LoadUrlTask; onCreate calls this last, once the views and WebView exist.
        LoadUrlTask task = new LoadUrlTask(this);
        task.execute();
    }


    final void loadUserCenter(String content) {
        try {
            String json = content.replace("tq://nav/", "");
            json = URLDecoder.decode(json, "utf-8");
            // Kept in a field because onKeyDown reads back_icon from it.
            userCenterInfo = FileUtils.parseJson(json.getBytes(), UserCenterInfo.class);
            if (userCenterInfo != null) {
                titleView.setText(userCenterInfo.title);
                UserCenterInfo.User user = userCenterInfo.u;
                // A null user is the logged-out state: the login button shows and the level and
                // points block is hidden.
                if (user == null) {
                    loginButton.setVisibility(View.VISIBLE);
                    userLayout.setVisibility(View.GONE);
                } else {
                    loginButton.setVisibility(View.GONE);
                    userLayout.setVisibility(View.VISIBLE);

                    updateUser(user);
                    ImageLoader.getInstance().displayImage(user.avatar, portraitView, displayOptions);

                    // With unread messages, the animated message view takes the portrait's place.
                    if (user.unread) {
                        portraitView.setVisibility(View.GONE);
                        msgView.setVisibility(View.VISIBLE);
                    } else {
                        portraitView.setVisibility(View.VISIBLE);
                        msgView.setVisibility(View.GONE);
                    }

                    // A true checkin flag shows the sign-in button and sets the session's
                    // HasCheckin to false; a false flag hides the button and sets it to true. If
                    // the session, user or profile is missing, the exception is swallowed so the
                    // rest of the header still updates.
                    if (user.checkin) {
                        signinButton.setVisibility(View.VISIBLE);
                        try {
                            AppContext.getInstance().userSession.user.Profile.HasCheckin = false;
                        } catch (Exception e) {
                        }
                    } else {
                        signinButton.setVisibility(View.GONE);
                        try {
                            AppContext.getInstance().userSession.user.Profile.HasCheckin = true;
                        } catch (Exception e) {
                        }
                    }

                }

                // Tab i fills footButton i. Entries after the fifth are ignored, and a null entry
                // leaves its button as it was.
                int tabCount = userCenterInfo.footer.size();
                for (int i = 1; i <= tabCount; i++) {
                    UserCenterInfo.TabMenu tab = userCenterInfo.footer.get(i - 1);
                    if (tab != null) {
                        switch (i) {
                            case 1:
                                footButton1.setTag(tab.icon);
                                footButton1.setTag(footButton1.getId() * 10, tab);
                                footButton1.setVisibility(View.VISIBLE);
                                ImageLoader.getInstance().displayImage(tab.icon, footButton1, displayOptions);

                                if (tab.active) {
                                    footButton1.setSelected(true);
                                } else {
                                    footButton1.setSelected(false);
                                }
                                break;
                            case 2:
                                footButton2.setTag(tab.icon);
                                footButton2.setTag(footButton2.getId() * 10, tab);
                                footButton2.setVisibility(View.VISIBLE);
                                ImageLoader.getInstance().displayImage(tab.icon, footButton2, displayOptions);

                                if (tab.active) {
                                    footButton2.setSelected(true);
                                } else {
                                    footButton2.setSelected(false);
                                }
                                break;
                            case 3:
                                footButton3.setTag(tab.icon);
                                footButton3.setTag(footButton3.getId() * 10, tab);
                                footButton3.setVisibility(View.VISIBLE);
                                ImageLoader.getInstance().displayImage(tab.icon, footButton3, displayOptions);

                                if (tab.active) {
                                    footButton3.setSelected(true);
                                } else {
                                    footButton3.setSelected(false);
                                }
                                break;
                            case 4:
                                footButton4.setTag(tab.icon);
                                footButton4.setTag(footButton4.getId() * 10, tab);
                                footButton4.setVisibility(View.VISIBLE);
                                ImageLoader.getInstance().displayImage(tab.icon, footButton4, displayOptions);

                                if (tab.active) {
                                    footButton4.setSelected(true);
                                } else {
                                    footButton4.setSelected(false);
                                }
                                break;
                            case 5:
                                footButton5.setTag(tab.icon);
                                footButton5.setTag(footButton5.getId() * 10, tab);
                                footButton5.setVisibility(View.VISIBLE);
                                ImageLoader.getInstance().displayImage(tab.icon, footButton5, displayOptions);

                                if (tab.active) {
                                    footButton5.setSelected(true);
                                } else {
                                    footButton5.setSelected(false);
                                }
                                break;
                        }
                    }
                }
                // Only counts 4 and 3 hide buttons. For example, 4 tabs hide button 5 and 3 tabs
                // hide buttons 4 and 5. Any other count, such as 2, changes no visibility here.
                switch (tabCount) {
                    case 4:
                        footButton5.setVisibility(View.GONE);
                        break;
                    case 3:
                        footButton4.setVisibility(View.GONE);
                        footButton5.setVisibility(View.GONE);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void updatePoint(String content) {
        try {
            String json = content.replace("tq://point/", "");
            json = URLDecoder.decode(json, "utf-8");
            UserCenterInfo.User user = (UserCenterInfo.User) FileUtils.parseJson(json.getBytes(), UserCenterInfo.User.class);
            if (user != null) {
                updateUser(user);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The level text is formatted as "LV:%d级", so level 3 gives "LV:3级". A blink handler starts
     * only when the text changed and the old text was not empty, so the first fill after launch
     * does not blink. Points follow the same rule.
     */
    private void updateUser(UserCenterInfo.User user) {
        String lv = String.format("LV:%d级", user.level);
        String old = lvText.getText().toString();
        lvText.setText(lv);
        if (!lv.equals(old) && !StringUtils.isEmpty(old)) {
            TextColorBlinkHandler textHandler = new TextColorBlinkHandler(this);
            textHandler.sendEmptyMessage(0);
        }

        String point = String.format("积分:%d", user.point);
        old = pointText.getText().toString();
        pointText.setText(point);
        if (!point.equals(old) && !StringUtils.isEmpty(old)) {
            AltTextColorBlinkHandler altTextColorBlinkHandler = new AltTextColorBlinkHandler(this);
            altTextColorBlinkHandler.sendEmptyMessage(0);
        }

        // The progress target is user.percent. For example, a change from 80 to 30 resets the bar
        // to 0 before the tick handler starts. A change from 30 to 80 starts from 30. An equal
        // value starts no handler.
        int newPos = user.percent;
        int pos = progressBar.getProgress();
        if (pos != newPos) {
            // 递增刷新
            Handler handler = new ProgressTickHandler(this, newPos);
            // 如果旧值比新值大,则从0开始
            if (newPos < pos) {
                progressBar.setProgress(0);
            }
            handler.sendEmptyMessage(0);
        }
    }

    final void launchApp(String content) {
        try {
            String json = content.replace("tq://launch/", "");
            json = URLDecoder.decode(json, "utf-8");// 对中文进行解码
            String[] parts = json.split("/\\?url=");// pkg,url
            PackageInfo packageInfo = AppContext.getInstance().getPackageInfoOrNull(parts[0]);
            if (packageInfo != null) {
                Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageInfo
                        .packageName);
                if (intent != null)
                    activity.startActivity(intent);
            } else {
                String url = AppContext.getInstance().userSession.buildUrl(parts[1]);
                webView.loadUrl(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void playMusic(String content) {
        if (content == "" || content == null) {
            return;
        }
        //音乐在线播放
        if (content.contains("http://") && content.contains(".mp3")) {
            try {
                Uri music = Uri.parse(content);
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                // MediaPlayer.create 返回的播放器已准备好
                mediaPlayer = MediaPlayer.create(getBaseContext(), music);
                mediaPlayer.setVolume(0.9f, 0.9f);
                mediaPlayer.start();
            } catch (Exception e) {
            }
        } else if (content.contains(".mp3")) {
            try {
                String path = content.replace("file:///android_asset/", "");
                // The asset is opened before the old player is released, so a missing asset throws
                // here and the current sound keeps playing.
                AssetFileDescriptor afd = getAssets().openFd(path);
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                mediaPlayer = new MediaPlayer();

                // Offset and length are passed because an asset descriptor can point into the
                // packed APK file rather than at a standalone file.
                mediaPlayer.setDataSource(afd.getFileDescriptor(),
                        afd.getStartOffset(), afd.getLength());
                mediaPlayer.setVolume(0.9f, 0.9f);
                // prepare() is synchronous and is required for a player built with new, unlike one
                // returned by create().
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (Exception e) {
            }
        }

    }

    /**
     * Index 0 is the gallery and index 1 is the camera; AvatarPickerListener receives the chosen
     * index.
     */
    public void showUploadDialog() {
        final CharSequence[] items = new CharSequence[] { "手机相册", "手机拍照" };

        AlertDialog dlg = new AlertDialog.Builder(CenterHomeActivity.this).setTitle("上传图片")
                .setIcon(R.drawable.ic_protrait)
                .setItems(items, new AvatarPickerListener(this)).create();

        dlg.show();
    }

    /** 从相册选择照片时, 返回 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are dropped. requestCode passes through so
        // ImageProcessThread knows which source the image came from.
        if (resultCode == Activity.RESULT_OK) {
            uploadImage(requestCode, resultCode, data);
        }
    }

    private void uploadImage(int requestCode, int resultCode, Intent data) {
        // One LoadingDialog is created lazily and reused. It is shown before the thread starts,
        // and UploadResultHandler receives the outcome.
        UploadResultHandler resultHandler = new UploadResultHandler(this);

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.setMessage("正在上传图片···");
        loadingDialog.show();


        ImageProcessThread thread = new ImageProcessThread(this, requestCode, data, resultHandler);
        thread.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout before any findViewById, activity and displayOptions before
        // their users, the receiver before the page load so broadcasts during loading are caught,
        // and the async load last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_home);
        activity = this;
        displayOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();

        helper = new AppInfoLoader(activity);
        redirectReceiver = new CenterReloadReceiver(this);
        registerReceiver(redirectReceiver, new IntentFilter("tq.redirect_url"));
        urlType = getIntent().getIntExtra("url_type", 0);
        redirectUrl = getIntent().getStringExtra("redirect_url");
        assetUrl = getIntent().getStringExtra("asset_url");

        // 用户信息相关的
        initHeadViews();
        // 初始化页面及解析器
        initWebView();
        // 得到线上地址，并开始加载 h5
        loadUserCenterAsync();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate; the null check covers a create that
        // failed before registration.
        if (redirectReceiver != null) {
            unregisterReceiver(redirectReceiver);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }

            if (userCenterInfo != null && "back".equals(userCenterInfo.back_icon)) {
                if (currentUrl.contains("tq.portal.example")) {
                    webView.loadUrl("javascript:back();");
                } else {
                    loadView.setVisibility(View.VISIBLE);
                    webView.goBack();
                }
            } else {
                finish();
            }
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }
}
