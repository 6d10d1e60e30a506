/*
 * Timer task that decides on each tick whether the floating tool should appear, and reports the
 * answer as exactly one message to manager.handler. It posts code 1 when the foreground package
 * belongs to an app in AppContext.sharedApps whose float view is enabled, and code 0 otherwise. It
 * runs on the timer's thread, so its effect on the UI goes only through that message. Before the
 * scan it may take a single-instance file lock, which it keeps on manager.fileLock and lockFile
 * across ticks; FloatMessageHandler releases that lock on code 0.
 */
package com.jalnorix.player.ui.childview;

import android.content.pm.PackageInfo;
import android.os.Message;

import com.jalnorix.player.json.AppInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.PrefsHelper;
import com.jalnorix.player.util.AppUseRecorder;
import com.jalnorix.player.util.DebugLog;
import com.jalnorix.player.util.FileUtils;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.List;
import java.util.TimerTask;

// 计时检测运行进程任务类
class PackageCheckTask extends TimerTask {
    final FloatingManager manager;

    PackageCheckTask(FloatingManager floatingmanager) {
        super();
        manager = floatingmanager;
    }

    @Override
    public void run() {
        Message message;
        message = Message.obtain();
        // 0 is the default answer; every path below posts this same message exactly once.
        message.what = 0;
        // With the flag set, the panel may show only if no other app installed as
        // com.jalnorix.player takes it (this app itself is that package) and this process holds
        // the lock file. Each failed check posts 0 and returns before the foreground scan.
        if (PrefsHelper.isFlagA) {
            PackageInfo packageinfo = null;
            try {
                // A failed lookup leaves packageinfo null, which takes the same branch as finding
                // this app's own package.
                packageinfo = AppContext.getInstance().getPackageInfoOrNull("com.jalnorix.player");
            } catch (Exception exception) {
            }
            if (packageinfo != null && !manager.context.getPackageName().equals(packageinfo.packageName)) {
                manager.handler.sendMessage(message);
                return;
            } else {
                if (manager.fileLock == null) {
                    // 通过文件锁保证只有一个实例显示悬浮窗
                    try {
                        String s = (FileUtils.getSdcardPath() + "/18touch_helpers/player/lock.dat");
                        File file = new File(s);
                        if (!file.exists()) {
                            // The folder is missing until something has used the cache there.
                            file.getParentFile().mkdirs();
                            file.createNewFile();
                        }
                        // tryLock returns null without blocking when another process holds the
                        // lock, and throws when this process already holds an overlapping one;
                        // both cases post 0.
                        manager.lockFile = new RandomAccessFile(file, "rws");
                        FileChannel filechannel = manager.lockFile.getChannel();
                        manager.fileLock = filechannel.tryLock();
                        if (manager.fileLock == null || !manager.fileLock.isValid()) {
                            manager.handler.sendMessage(message);
                            return;
                        }
                    } catch (Exception exception) {
                        manager.handler.sendMessage(message);
                        return;
                    }
                } else {
                    // A lock taken on an earlier tick is reused for as long as it stays valid.
                    boolean flag1 = manager.fileLock.isValid();
                    if (!flag1) {
                        manager.handler.sendMessage(message);
                        return;
                    }
                }
            }
        }
        String s1 = AppContext.getInstance().getTopPackageName();
        List<AppInfo> list = AppContext.getInstance().sharedApps;
        DebugLog.log(false, (new StringBuilder()).append("##---->TimerTask_Run()___CurrentPackage:").append(s1).toString());
        for (AppInfo appinfo : list) {
            boolean flag2 = (appinfo.getPackageName()).equals(s1);
            if (!flag2)
                continue;
            // The per-app switch is the preference app_floatview_ plus the package name, for
            // example app_floatview_com.example.game, and it reads true when never set.
            boolean flag3 = PrefsHelper.getInstance().getBoolean2((new StringBuilder()).append("app_floatview_").append(appinfo.getPackageName()).toString(), true);
            if (!flag3)
                continue;
            message.what = 1;
            // Every matching entry updates appInfo, so if sharedApps holds duplicates the last one
            // wins.
            AppContext.getInstance().appInfo = appinfo;
            // Use is recorded only when the foreground app differs from the one seen last, not on
            // every tick it stays in front.
            if (!FloatingManager.lastPackage.equals(appinfo.getPackageName())) {
                FloatingManager.lastPackage = appinfo.getPackageName();
                AppUseRecorder appuserecorder = AppUseRecorder.getInstance(manager.context);
                appuserecorder.recordUse(appinfo);
            }
            DebugLog.log(false, (new StringBuilder()).append("##---->TimerTask_Run()___GameName:").append(appinfo.getAppName()).toString());
            DebugLog.log(false, (new StringBuilder()).append("##---->TimerTask_Run()___GamePackage:").append(s1).toString());
            DebugLog.log(false, (new StringBuilder()).append("##---->TimerTask_Run()___GameVersion:").append(appinfo.getAppVersion()).toString());
        }
        manager.handler.sendMessage(message);
    }
}
