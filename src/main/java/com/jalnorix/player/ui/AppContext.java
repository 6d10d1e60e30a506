/*
 * Application subclass that serves as the app-wide hub. onCreate stores the singleton, loads
 * device and package identity into static fields, builds the repositories, starts ServiceManager
 * and the image loader, joins the first chatroom and listens for its refresh broadcast. Static
 * lists and maps hold download state that other screens share. Backup, restore and unzip requests
 * build paths under the external storage's 18touch_helpers folder and hand them to worker threads,
 * which report back through Handler messages. The remaining methods wrap local broadcasts,
 * preference-based read marks, and network and package queries; callers reach them through
 * getInstance, which is null until onCreate runs.
 */
package com.jalnorix.player.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jalnorix.player.R;
import com.jalnorix.player.callback.ArgsCallback;
import com.jalnorix.player.database.DownloadTable;
import com.jalnorix.player.json.AppInfo;
import com.jalnorix.player.json.Backups;
import com.jalnorix.player.json.ChatroomInfo;
import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.json.UserInfo;
import com.jalnorix.player.receiver.GexinSdkMsgReceiver;
import com.jalnorix.player.repository.AppRepository;
import com.jalnorix.player.repository.ChannelFeed;
import com.jalnorix.player.repository.FavoriteRepository;
import com.jalnorix.player.repository.GameRepository;
import com.jalnorix.player.ui.center.CenterLoginActivity;
import com.jalnorix.player.ui.center.DownloadedAdapter;
import com.jalnorix.player.ui.center.DownloadingAdapter;
import com.jalnorix.player.ui.chat.ChatroomRepository;
import com.jalnorix.player.util.AppInfoLoader;
import com.jalnorix.player.util.DebugLog;
import com.jalnorix.player.util.DownloadTask;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.util.StringUtils;
import com.jalnorix.player.util.SystemUtils;
import com.jalnorix.player.widget.DownloadDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AppContext extends Application {

    private final Handler handler = new Handler();
    /**
     * onCreate fills versionName and versionCode from the package info; they keep these empty and
     * zero defaults if the lookup throws.
     */
    public static String versionName = "";
    public static int versionCode = 0;
    public static String packageName = "";
    /** 应用渠道名称 */
    public static String umengChannel = "1000001";
    /**
     * onCreate overwrites deviceId from SystemUtils.getDeviceId; openUdid stays empty unless the
     * OpenUDID manager reports itself initialized after sync.
     */
    public static String deviceId = "0";
    /** 0 for a handset; any other value makes HttpFetcher send the pad user agent. */
    public static int deviceType = 0;
    public static String openUdid = ""; //OpenUDID
    public static String sessionKey = "";
    /**
     * The backup and restore methods below return at once unless at least one of dataLoaded and
     * externalReady is true; this class only reads the two flags.
     */
    public static boolean dataLoaded = false;
    public static boolean externalReady = false;
    /** Making it singleton */
    static AppContext instance = null;
    /**
     * Set true in onCreate and cleared by HomeRefreshHandler once the home list load reports back.
     */
    public static boolean homeRefreshing = false;
    public static ImageView adImageView = null;
    public static ImageView previewImageView = null;
    public static DownloadingAdapter userCenterPage;
    public static DownloadedAdapter centerPage;
    /**
     * Download state shared across screens; refreshDownloadLists refills unfinishedDownloads and
     * finishedDownloads from DownloadTable.
     */
    public static List<DownloadInfo> activeDownloads = new ArrayList<DownloadInfo>();
    public static List<DownloadInfo> queuedDownloads = new ArrayList<DownloadInfo>();
    public static List<DownloadInfo> unfinishedDownloads = new ArrayList<DownloadInfo>();
    public static List<DownloadInfo> finishedDownloads = new ArrayList<DownloadInfo>();
    public static HashMap<String, DownloadTask> downloadTasks = new HashMap<String, DownloadTask>();
    public static HashMap<Long, DownloadInfo> downloadsById = new HashMap<Long, DownloadInfo>();
    public static HashMap<String, Thread> runningThreads = new HashMap<String, Thread>();
    public static int pendingCount = 0;
    /**
     * Starts at 3; cancelBackupTask sets it to 2.
     */
    public static int backupState = 3;
    /**
     * cancelRestoreTask sets this to 2 just before cancelling the restore task.
     */
    public static int cancelState = 0;
    /**
     * Holds the callback of the most recent startCenterLogin call; each call replaces it, so only
     * one pending login callback exists at a time.
     */
    public static ArgsCallback loginCallback = null;

    public AppInfo appInfo;
    public LocalBroadcastManager localBroadcastManager;
	public Handler mainHandler;

    /**
     * Created in onCreate; getLoginUser checks userSession for null, so it can be called before
     * these exist.
     */
    public AppInfoLoader dataService;
    public GameRepository userManager;
    public AppRepository userSession;
    public FavoriteRepository cacheRepository;
    public ChatroomRepository chatManager;
    public ChannelFeed downloadManager;
    
    public GameInfo gameInfo;
    public ChatroomInfo chatroomInfo;
    public List<AppInfo> installedApps = new ArrayList<AppInfo>();
    public List<AppInfo> pendingApps = new ArrayList<AppInfo>();
    public List<AppInfo> upgradeApps = new ArrayList<AppInfo>();
    public List<AppInfo> sharedApps = new ArrayList<AppInfo>();

    /**
     * A single LayoutParams object: getWindowLayoutParams returns this same instance every time,
     * so a change made by one caller is seen by all.
     */
    private WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();

    public boolean isFirstLaunch = false;

    /**
     * Last task started by startRestoreTask; cancelRestoreTask acts only on this one.
     */
    PluginUploadTask backupTask = null;

    /**
     * Id and display name of the chatroom joined in onCreate; they stay unset when the repository
     * has no rooms.
     */
    int chatroomId;
    String chatroomName;
    RoomStatusReceiver chatroomReceiver;

    /**
     * Returns the object stored at the start of onCreate, so anything calling it earlier gets
     * null.
     */
    public static AppContext getInstance() {
		return instance;
	}

    /**
     * With width and height both 0 the view becomes a square as wide as the shorter screen side,
     * e.g. 720x1280 gives 720x720. Otherwise the values are treated as dp and rounded to pixels:
     * 101 dp at density 1.5 gives (int)(151.5 + 0.5) = 152.
     */
    public static void setImageViewSize(Activity context, ImageView imageView, int width, int height) {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        if (width == 0 && height == 0)  {
            if (dm.widthPixels <= dm.heightPixels) {
                lp.width = dm.widthPixels;
                lp.height = dm.widthPixels;
            }
            else {
                lp.width = dm.heightPixels;
                lp.height = dm.heightPixels;
            }
        }
        else {
            lp.width = (int)(width * dm.density + 0.5);
            lp.height = (int)(height * dm.density + 0.5);
        }
        imageView.setLayoutParams(lp);
    }

    /**
     * The callback goes into the static loginCallback rather than the Intent; the isJump extra is
     * always false here.
     */
    public static void startCenterLogin(Context context, ArgsCallback callback) {
        Intent intent = new Intent(context, CenterLoginActivity.class);
        intent.putExtra("isJump", false);
        AppContext.loginCallback = callback;
        context.startActivity(intent);
    }

    /**
     * A logged-in user gets the download dialog directly; otherwise a toast asks for login and the
     * login screen opens with a callback holding this context and download info.
     */
    public static void showDownloadDialog(Context context, DownloadInfo dlInfo) {
        if (AppContext.getInstance().getLoginUser() != null)
            new DownloadDialog(context, dlInfo).show();
        else {
            Navigator.showToastMessage(context, "请先登陆！");
            startCenterLogin(context, new DownloadDialogCallback(context, dlInfo));
        }
    }

    public void startTask(int gamaId, Handler handler) {
        new ArchiveLoadThread(this, gamaId, handler).start();
    }

    /**
     * Expects a name ending in "-yyyyMMdd-HHmmss.ext", as produced with currentTimeCompact, e.g.
     * "x-12345678-123456.zip" gives "1234-56-78 12:34:56". A name without a dot, with fewer than
     * two dash parts, or with parts that are short or not numeric throws, and the current time is
     * returned instead.
     */
    public static String formatFileTime(String cundangpath) {
        String text = "";
        try {
            String filename = cundangpath.substring(0, cundangpath.lastIndexOf("."));
            String[] arr = filename.split("-");
            // parseInt makes a non-numeric part throw, which sends the method to the fallback
            // time.
            int date = Integer.parseInt(arr[arr.length - 2]);
            int time = Integer.parseInt(arr[arr.length - 1]);
            text = arr[arr.length - 2].substring(0, 4)+ "-"
                   + arr[arr.length - 2].substring(4, 6)+ "-"
                   + arr[arr.length - 2].substring(6, 8)+ " "
                   + arr[arr.length - 1].substring(0, 2)+ ":"
                   + arr[arr.length - 1].substring(2, 4)+ ":"
                   + arr[arr.length - 1].substring(4, 6);
        }
        catch (Exception e) {
            text = currentDateTime();
        }
        return text;
    }

    public void unregisterLocalReceiver(BroadcastReceiver receiver) {
        if (receiver != null)
            localBroadcastManager.unregisterReceiver(receiver);
    }

    /**
     * Registers with the LocalBroadcastManager, not the system, so only broadcasts sent through
     * it, such as those from sendBroadcastWithExtras, reach the receiver.
     */
    public void registerReceiver(BroadcastReceiver receiver, String action) {
        localBroadcastManager.registerReceiver(receiver, new IntentFilter(action));
    }

    /**
     * One filter holds every action, so a single receiver gets all of them; an empty array gives a
     * filter that matches nothing.
     */
    public void registerReceiverForActions(BroadcastReceiver receiver, String[] actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions)
            filter.addAction(action);
        localBroadcastManager.registerReceiver(receiver, filter);
    }

    /**
     * Sets up the shared ImageLoader with thread priority 3, one cached size per image in memory,
     * disk cache file names from an MD5 of the image URI, and newest requests served first.
     */
    public void initImageLoader(Context context) {
        com.nostra13.universalimageloader.core.ImageLoaderConfiguration config = new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(context)
                .threadPriority(3).denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator()).tasksProcessingOrder(com.nostra13.universalimageloader.core.assist.QueueProcessingType.LIFO).build();
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(config);
    }

    public void loadAppData(Handler handler) {
    	DebugLog.log(false, "###===>AppContext_loadAppData()");
        // The thread's result reaches the caller only through the given handler.
        new UserAppUploadThread(this,handler).start();
    }

    /**
     * Uses the static instance as the database context, so it needs onCreate to have run. The
     * lists are refilled in place rather than replaced, so every holder of these references sees
     * the new rows.
     */
    public static void refreshDownloadLists() {
        DownloadTable dlTable = new DownloadTable(instance);
        List<DownloadInfo> unfinishedList = dlTable.queryFinished(false);
        List<DownloadInfo> finishedList = dlTable.queryFinished(true);
        unfinishedDownloads.clear();
        unfinishedDownloads.addAll(unfinishedList);
        finishedDownloads.clear();
        finishedDownloads.addAll(finishedList);
    }

    /**
     * True when the MIUI version property is empty or absent, or is anything other than "V5",
     * ignoring case.
     */
    public static boolean isNotMiuiV5() {
        String miuiVersion = SystemUtils.getSystemProperty("ro.miui.ui.version.name");
        return StringUtils.isEmpty(miuiVersion) || !"V5".equalsIgnoreCase(miuiVersion);
    }

    /**
     * The temp layout mirrors what backupPackageWithLibs writes. A backup at ".../com.foo-A-B.zip"
     * gives filename "com.foo-A-B", data at temp/com.foo-A-B/com.foo and the external copy at
     * temp/com.foo-A-B/.external.com.foo.
     */
    public void restoreBackup(Backups backup, Handler handler) {
        if (!dataLoaded && !externalReady)
            return;
        String dataPath = Environment.getDataDirectory() + "/data/" + backup.getPkname();
        String externalRoot = FileUtils.getSdcardPath();
        String filename = backup.getPath().substring(backup.getPath().lastIndexOf("/") + 1);
        filename = filename.substring(0, filename.lastIndexOf("."));
        String tempPath = externalRoot + "/18touch_helpers/temp";
        String tempBackupPath = tempPath + "/" + filename + "/" + backup.getPkname();
        String tempLibPath = tempPath + "/" + filename + "/.external." + backup.getPkname();
        String backupPath = externalRoot + "/Android/data/" + backup.getPkname();
        new BackupImportThread(this, tempBackupPath, dataPath, tempLibPath, backupPath, backup, tempPath, filename, handler).start();
    }

    /**
     * The archive folder is named after the URL's last path segment without its extension, e.g.
     * ".../save1.zip" gives archive/save1.
     */
    public void restoreArchive(GameInfo.Archive gameArchive, Handler handler) {
        if (!dataLoaded && !externalReady)
            return;
        String dataPath = Environment.getDataDirectory() + "/data/" + gameArchive.pkgname;
        String externalRoot = Environment.getExternalStorageDirectory() + "/Android/data/" + gameArchive.pkgname;
        String filename = gameArchive.url.substring(gameArchive.url.lastIndexOf("/") + 1, gameArchive.url.lastIndexOf("."));
        String tempPath = Environment.getExternalStorageDirectory() + "/18touch_helpers/archive/" + filename;
        String tempBackupPath = "";
        String tempLibPath = "";
        // When the archive folder has any entry, the search moves into the first one listed, and
        // the pair of copies is looked for there.
        List<File> list = FileUtils.listFiles(tempPath);
        if (list.size() > 0)
            tempPath = tempPath + "/" + list.get(0).getName();
        list = FileUtils.listFiles(tempPath);
        // Within that entry, the item named ".external.<pkg>" is the external copy and the other
        // the data copy, in whatever order they are listed. With fewer than two items, both paths
        // stay empty strings.
        if (list.size() >= 2) {
            int external = list.get(0).getName().equals(".external." + gameArchive.pkgname) ? 0 : 1;
            tempBackupPath = tempPath + "/" + list.get(1 - external).getName();
            tempLibPath = tempPath + "/" + list.get(external).getName();
        }
        new FileCopyThread(this, tempLibPath, dataPath, externalRoot, tempBackupPath, handler).start();
    }

    /**
     * Uses the device's default time zone; currentTimeCompact and formatFileTime rely on this
     * exact pattern.
     */
    public static String currentDateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date());
    }

    /**
     * Turns "yyyy-MM-dd HH:mm:ss" into "yyyyMMdd-HHmmss", the form formatFileTime parses back.
     */
    public static String currentTimeCompact() {
        return currentDateTime().replace("-", "").replace(" ", "-").replace(":", "");
    }

    public void installApk(File from) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse("file://"+ from.toString()), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);// 如果不加flags，(context.startActivity(intent);)就会报错
    }

    /**
     * Sends the action with no extras.
     */
    public void sendBroadcastAction(String action) {
        sendBroadcastWithExtras(action, (Map<String, Object>)null);
    }

    /**
     * Uses the single nativeDirs entry "!lib".
     */
    public void backupPackage(String pkgName, Handler handler) {
        backupPackageWithLibs(pkgName, handler, "!lib");
    }

    /**
     * For package com.foo it stages data in temp/com.foo-<stamp>/com.foo and the external
     * Android/data copy in temp/com.foo-<stamp>/.external.com.foo, then zips to
     * backups/com.foo-<stamp>.zip. The stamp comes from currentTimeCompact, which is why
     * formatFileTime can read the backup time back.
     */
    public void backupPackageWithLibs(String pkgName, Handler handler, String... nativeDirs) {
        if (!dataLoaded && !externalReady)
            return;
        String dataPath = Environment.getDataDirectory() + "/data/" + pkgName;
        String externalRoot = "";
        externalRoot += Environment.getExternalStorageDirectory();
        String tempPath = externalRoot + "/18touch_helpers/temp/" + pkgName + "-" + currentTimeCompact();
        String zipPath = externalRoot + "/18touch_helpers/backups/" + pkgName + "-" + currentTimeCompact() + ".zip";
        String libPath = externalRoot + "/Android/data/" + pkgName;
        String tempBackupPath = tempPath + "/" + pkgName;
        String tempLibPath = tempPath + "/.external." + pkgName;
        new FileTransferThread(this, dataPath, tempBackupPath, libPath, tempLibPath, nativeDirs, tempPath, zipPath, handler).start();
    }

    /**
     * Every extra value is turned into a String by concatenation, so receivers must read String
     * extras; a null value arrives as "null". The broadcast is local to this process.
     */
    public void sendBroadcastWithExtras(String action,  final Map<String, Object> extras) {
        Intent intent = new Intent(action);
        if (extras != null) {
            for (String k : extras.keySet())
                intent.putExtra(k, extras.get(k) + "");
        }
        localBroadcastManager.sendBroadcast(intent);
    }

    /**
     * Read channels of a category are kept in one preference as "#id#" tokens joined by "_", e.g.
     * "#3#_#7#". The surrounding # keeps 1 from matching 11. Returns true only when the id was
     * newly added, and false for a duplicate.
     */
    public boolean markChannelRead(int categoryId, int channelId) {
        String key = "channel_read_" + categoryId;
        String values = PrefsHelper.getInstance().getString2(key, "");
        String valuex = String.format("#%d#", channelId);
        boolean isChanged = false;
        if (!values.contains(valuex)) {
            if (StringUtils.isEmpty(values))
                values += valuex;
            else
                values += "_" + valuex;
            PrefsHelper.getInstance().putString2(key, values);
            isChanged = true;
        }
        return isChanged;
    }

    /**
     * The result handler turns the thread's codes into toasts; the thread needs both the
     * .properties and the .tar.gz under archive/<category>/ to exist.
     */
    public void restoreArchiveFiles(final String pkgName, final String categoryName, final String fileName) {
        if (!dataLoaded && !externalReady)
            return;

        String dataPath = Environment.getDataDirectory() + "/data/" + pkgName + "/";
        String externalRoot = Environment.getExternalStorageDirectory() + "/Android/data/" + pkgName + "/";
        String tempPath = Environment.getExternalStorageDirectory() + "/18touch_helpers/temp/";
        String archivePath = Environment.getExternalStorageDirectory() + "/18touch_helpers/archive/";
        String zipPath = archivePath + categoryName + "/" + fileName + ".tar.gz";
        String pathFile = archivePath + categoryName + "/" + fileName + ".properties";
        String tempBackupPath = tempPath + "data/data/" + pkgName + "/";
        String tempLibPath = tempPath + "data/data/.external." + pkgName + "/";
        ArchiveResultHandler handler = new ArchiveResultHandler(this);
        new ArchiveRestoreThread(this, pathFile, zipPath, handler, tempPath, tempBackupPath, dataPath, tempLibPath, externalRoot).start();
    }

    /**
     * Loads app data with a handler that, on any reply, clears homeRefreshing and broadcasts the
     * home list refresh.
     */
    public void loadHomeList() {
        loadAppData(new HomeRefreshHandler(this));
    }

    /**
     * Extracts the file on a worker thread into archive/<name>, and CundangResultHandler receives
     * the outcome.
     */
    public void startArchiveUnzip(String from) {
        String savePath = Environment.getExternalStorageDirectory() + "/18touch_helpers/archive/";
        // The folder is named without the extension, as the archive lists look it up.
        String fileName = FileUtils.getFileNameWithoutExtension(from);
        savePath += fileName;
        CundangResultHandler handler = new CundangResultHandler(this);
        new ExtractThread(this, savePath, from, handler).start();
    }

    public void startBackgroundInit() {
        new CacheClearThread(this).start();
    }

    /**
     * The target folder under datapacket/ uses FileUtils.getFileName of the source.
     */
    public void unzipDatapacket(String from) {
        String toPath = Environment.getExternalStorageDirectory() + "/18touch_helpers/datapacket/";
        String filename = FileUtils.getFileName(from);
        toPath += filename;
        DatapacketHandler handler = new DatapacketHandler(this);
        new DatapacketUnzipThread(this, toPath, from, handler).start();
        // This toast appears as soon as the thread starts; DatapacketHandler shows the outcome
        // later.
        Navigator.showToast(instance, R.string.txt_datapacket_unziping);
    }

    /**
     * Startup order matters: the singleton, the broadcast manager and the repositories must exist
     * before the service launch and the receiver registration that use them.
     */
    @Override
    public void onCreate() {
        super.onCreate();
		// Set first so that getInstance, which PrefsHelper and ServiceManager use, works for the
		// rest of startup.
		instance = this;
		DebugLog.log(false, "###===>AppContext_onCreate()");

        homeRefreshing = true;
        // Must exist before registerReceiver at the end of onCreate and before any broadcast
        // helper runs.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        //Push service initialization
        com.igexin.sdk.PushManager.getInstance().initialize(getApplicationContext());
        //OpenUDID initialization
        org.OpenUDID.OpenUDID_manager.sync(this);
		if (org.OpenUDID.OpenUDID_manager.isInitialized()) {
			openUdid = org.OpenUDID.OpenUDID_manager.getOpenUDID();
		}
        //Device id
		deviceId = SystemUtils.getDeviceId(this);
        //Load package and channel info
		try {
			PackageManager pm = getPackageManager();
			packageName = getPackageName();
			PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
			versionCode = info.versionCode;
			versionName = info.versionName;
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            // The channel comes from the manifest meta-data UMENG_CHANNEL and replaces the default
            // "1000001".
            umengChannel = appInfo.metaData.get("UMENG_CHANNEL").toString();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
        dataService = new AppInfoLoader(this);
        userManager = new GameRepository(this);
        userSession = new AppRepository(this);
        cacheRepository = new FavoriteRepository(this);
        chatManager = new ChatroomRepository(this);
        // The repositories are built before this and the service start, since
        // ServiceManager.onCreate calls loadHomeList on this instance.
        startBackgroundInit();
        //启动后台服务
        ServiceManager.launch(instance);

        //初始化图片加载器
        initImageLoader(getApplicationContext());

        //自动加入第一个聊天室
        if (chatManager.getRooms() != null && chatManager.getRooms().size() > 0)
            chatroomInfo = chatManager.getRooms().get(0);
        // Only when a first room was found: its id and name are kept and the push tag for that
        // room is registered.
        if (AppContext.getInstance().chatroomInfo != null) {
            chatroomId = chatroomInfo.ID;
            chatroomName = chatroomInfo.Name + "聊天室";
            GexinSdkMsgReceiver.registerChatroomTag(this, chatroomId);
        }
        // Listens on the local broadcast manager for the chatroom view refresh action.
        chatroomReceiver = new RoomStatusReceiver(this);
        registerReceiver(chatroomReceiver, "com.liux.app.action.ChatroomView_Refresh");
    }

    public WindowManager.LayoutParams getWindowLayoutParams() {
        return windowParams;
    }

    /**
     * Replaces any earlier backupTask, so cancelRestoreTask can reach only the latest one.
     */
    public void startRestoreTask(Backups backups, Handler handler) {
        backupTask = new PluginUploadTask(this, backups, handler);
        backupTask.execute();
    }

    /**
     * True while the active network is connected or still connecting; false when there is no
     * active network.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnectedOrConnecting();
    }

    /** 网络类型
          0：没有网络或网络不可用
          1：WIFI网络
          2：移动网络（非CMNET）
         -1：CMNET网络
        */
    public int getNetworkType() {
        int netType = 0;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // A mobile network with empty extra info keeps 0, and so does any type other than mobile
        // or Wi-Fi.
        if (ni != null) {
            int nType = ni.getType();
            if (nType == ConnectivityManager.TYPE_MOBILE) {
                String extra = ni.getExtraInfo();
                if (!StringUtils.isEmpty(extra)) {
                    if (extra.toLowerCase().equals("cmnet"))
                        netType = -1;
                    else
                        netType = 2;
                }
            }
            else if (nType == ConnectivityManager.TYPE_WIFI)
                netType = 1;
        }
        return netType;
    }

    /**
     * Joins language and country with a hyphen and lowercases the result, e.g. zh and CN give
     * "zh-cn"; an empty country leaves "zh-".
     */
    public String getLocaleTag() {
        Configuration config = getResources().getConfiguration();
        Locale locale = config.locale;
        String locTag = locale.getLanguage() +"-"+ locale.getCountry();
        return locTag.toLowerCase();
    }

    /**
     * Asks for at most one running task and returns the package of that task's top activity.
     */
    public String getTopPackageName() {
        ActivityManager am = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        ActivityManager.RunningTaskInfo info = list.get(0);
        ComponentName componentName = info.topActivity;
        return componentName.getPackageName();
    }

    /**
     * Only sets the static backupState flag to 2; nothing is interrupted here.
     */
    public void cancelBackupTask() {
        backupState = 2;
    }

    /**
     * Does nothing if no restore task was started; otherwise it marks cancelState and cancels with
     * interruption, logging any exception.
     */
    public void cancelRestoreTask() {
        if (backupTask != null) {
            try {
                cancelState = 2;
                backupTask.cancel(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A user counts as logged in only with a non-empty AccessKey; otherwise null is returned.
     */
    public UserInfo getLoginUser() {
        return userSession != null && userSession.user != null && !StringUtils.isEmpty(userSession.user.AccessKey)
               ? userSession.user : null;
    }

    /**
     * Uses the same "#id#" token as markChannelRead, so 1 does not match a stored 11.
     */
    public boolean isChannelRead(int categoryId, int channelId) {
        String key = "channel_read_" + categoryId;
        String values = PrefsHelper.getInstance().getString2(key, "");
        String value = String.format("#%d#", channelId);
        return values.contains(value);
    }

    /**
     * Returns null and logs when the package is not installed.
     */
    public PackageInfo getPackageInfoOrNull(String name) {
        PackageInfo info = null;
        try {
            info = getPackageManager().getPackageInfo(name, 0);
        }
        catch (PackageManager.NameNotFoundException e) {
            DebugLog.log(false, "====>Not found PackageInfo: " + name);
        }
        return info;
    }
}
