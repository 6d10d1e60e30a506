/*
 * Runs the settings hub: onCreate inflates activity_setting, wires each row to its click listener
 * and starts a background count of cache size. Each listener is a small class holding this
 * activity, and rows either open another settings screen, finish, or call back into this
 * activity's methods. cacheSizeView and cacheProgress are package-visible because CacheSizeTask
 * and ClearCacheTask update them from their UI-thread callbacks.
 */
package com.jalnorix.player.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.BaseActivity;

/**
 * 设置中心
 */
public class SettingActivity extends BaseActivity {
    LinearLayout floatviewLayout, downloadLayout, familyLayout, shareLayout, cacheLayout, aboutLayout, versionLayout,
            feedbackLayout;
    TextView cacheSizeView;
    ProgressBar cacheProgress; //缓存大小对应的进度条
    ImageView backButton;
    TextView titleView;
    Context context;

    /**
     * 初始化控件
     */
    private void initViews() {
        backButton = (ImageView) findViewById(R.id.headview_back);
        titleView = (TextView) findViewById(R.id.headview_title);
        downloadLayout = (LinearLayout) findViewById(R.id.setting_download);//下载
        cacheLayout = (LinearLayout) findViewById(R.id.setting_cache);//清除缓存
        shareLayout = (LinearLayout) findViewById(R.id.setting_share);//帮助
        floatviewLayout = (LinearLayout) findViewById(R.id.setting_floatview);//管理浮标
        familyLayout = (LinearLayout) findViewById(R.id.setting_family);
        feedbackLayout = (LinearLayout) findViewById(R.id.setting_feedback);//问题反馈
        versionLayout = (LinearLayout) findViewById(R.id.setting_version);//版本检查
        aboutLayout = (LinearLayout) findViewById(R.id.setting_about);//关于


        // 事件
        backButton.setOnClickListener(backListener);
        // The listener fields are set by field initializers, which run while the activity is
        // constructed, so they already exist when onCreate calls this method.
        downloadLayout.setOnClickListener(downloadListener);
        cacheLayout.setOnClickListener(cacheListener);// 缓存清除
        shareLayout.setOnClickListener(shareListener);// 帮助
        floatviewLayout.setOnClickListener(floatviewListener);// 悬浮窗
        familyLayout.setOnClickListener(familyListener);
        feedbackLayout.setOnClickListener(feedbackListener);// 意见反馈
        // The version row calls checkUpdateWithListener and the share row calls openHelp, both on
        // this activity.
        versionLayout.setOnClickListener(versionListener);// 当前版本
        aboutLayout.setOnClickListener(aboutListener);// 关于

        // 缓存大小
        cacheSizeView = (TextView) findViewById(R.id.setting_cache_size);
        // cacheSizeView and cacheProgress share one slot: the clear task shows one and hides the
        // other while it runs.
        cacheProgress = (ProgressBar) findViewById(R.id.setting_cache_progressBar);

        // 版本号
        ((TextView) findViewById(R.id.setting_version_txt)).setText("V" + AppContext.versionName);
    }

    /**
     * 计算缓存大小
     */
    private void loadCacheSize() {
        // A new task on each call, since an AsyncTask instance runs only once; its result lands in
        // cacheSizeView on the UI thread.
        new CacheSizeTask(this).execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        context = this;
        // initViews must come before loadCacheSize so the cache size view exists when the task
        // posts its result.
        initViews();
        loadCacheSize();
    }

    /**
     * 返回事件监听器
     */
    private View.OnClickListener backListener = new BackClickListener(this);

    /**
     * 开启下载管理页
     */
    private View.OnClickListener downloadListener = new OpenDownloadClickListener(this);

    /**
     * 清理缓存监听器
     */
    private View.OnClickListener cacheListener = new ClearCacheClickListener(this);

    /**
     * 分享
     */
    private View.OnClickListener shareListener = new ShareClickListener(this);

    /**
     * 浪浮球跳转
     */
    private View.OnClickListener floatviewListener = new OpenFloatviewClickListener(this);

    /**
     * 跳转到我们的家庭页面
     */
    private View.OnClickListener familyListener = new OpenFamilyClickListener(this);

    /**
     * 意见反馈监听器
     */
    private View.OnClickListener feedbackListener = new FeedbackClickListener(this);

    /**
     * 检查版本页面
     */
    private View.OnClickListener versionListener = new VersionClickListener(this);

    /**
     * 关于监听器
     */
    private View.OnClickListener aboutListener = new OpenAboutClickListener(this);

}
