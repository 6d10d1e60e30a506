/*
 * Device and process helpers: a thread-pool size derived from the core count, memory and process
 * queries through one cached ActivityManager, a shell call for system properties, a device
 * identifier chosen from several sources, and filtering and restarting of other apps' processes.
 */
package com.jalnorix.player.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * @description: 系统相关辅助方法,<br>
 * 
 */

public class SystemUtils {

    public static int defaultPoolSize() {
        return cappedPoolSize(8);
    }

    public static int cappedPoolSize(int maxSize) {
        // Two threads per core plus one, capped: 2 cores gives 5, 4 cores gives 9, which the
        // default cap of 8 lowers to 8.
        return Math.min(Runtime.getRuntime().availableProcessors() * 2 + 1, maxSize);
    }

    /**
     * Computed once when the class initializes, so it reflects the core count at that moment.
     */
    public static final int poolSize = defaultPoolSize();

    /**
     * Filled from the first Context passed to getActivityManager and reused for every later call,
     * whatever context they pass.
     */
    private static ActivityManager activityManager;

    public static long getAvailableMemory(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        getActivityManager(context).getMemoryInfo(memoryInfo);
        return memoryInfo.availMem;
    }

    public static String getSystemProperty(String key) {
        String systemProperty = null;
        BufferedReader bufferedReader = null;
        try {
            // Runs the getprop shell command and keeps only its first output line; null comes back
            // on I/O failure or when the command prints nothing.
            bufferedReader = new BufferedReader(new InputStreamReader(Runtime.getRuntime()
                    .exec("getprop " + key).getInputStream()), 1024);
            systemProperty = bufferedReader.readLine();
            bufferedReader.close();
        } catch (IOException ioe) {
            systemProperty = null;
        } finally {
            if (bufferedReader != null)
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                }
        }

        return systemProperty;
    }

    public static List<ActivityManager.RunningAppProcessInfo> getUserProcessesExcluding(
            Context context, String[] excludeProcesses) {
        PackageManager pm = context.getPackageManager();
        List<ActivityManager.RunningAppProcessInfo> processes = getRunningProcesses(context);
        List<ActivityManager.RunningAppProcessInfo> userProcesses = new ArrayList<ActivityManager.RunningAppProcessInfo>();

        for (ActivityManager.RunningAppProcessInfo proc : processes) {
            boolean shouldExclude = false;
            if (excludeProcesses != null) {
                for (String exclude : excludeProcesses) {
                    // Prefix match, so an exclude entry of com.a also drops com.a.b and
                    // com.a:remote.
                    if (proc.processName.startsWith(exclude)) {
                        shouldExclude = true;
                    }
                }
            }

            if (!shouldExclude) {

                ApplicationInfo pinfo = null;

                try {
                    // The process name is looked up as a package name; names that are not package
                    // names, such as pkg:service processes, throw here and are left out.
                    pinfo = pm.getApplicationInfo(proc.processName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
                } catch (PackageManager.NameNotFoundException e) {
                }

                // Kept only when the package is found, lacks the system flag, and does not start
                // with this app's own package name.
                if (pinfo != null && (pinfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0
                        && !proc.processName.startsWith(context.getPackageName())) {
                    userProcesses.add(proc);
                }
            }
        }

        return userProcesses;
    }

    public static void killProcesses(Context context,
            List<ActivityManager.RunningAppProcessInfo> processes) {
        for (ActivityManager.RunningAppProcessInfo processInfo : processes) {
            // restartPackage is called once per listed process, with the process name used as the
            // package name.
            getActivityManager(context).restartPackage(processInfo.processName);
        }
    }

    public static boolean isProcessRunning(Context context, String processName) {
        for (ActivityManager.RunningAppProcessInfo procInfo : getRunningProcesses(context)) {
            if (procInfo.processName.equals(processName)) {
                return true;
            }
        }
        return false;
    }

    public static String getDeviceId(Context context) {
        TelephonyManager phoneMgr;
        phoneMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        final String deviceId = phoneMgr.getDeviceId();
        final String simSerialNumber = phoneMgr.getSubscriberId();
        String androidId = Settings.Secure.getString(
                context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        String serialSystemPropertyKey = "ro.serialno";
        String uuid = "";
        try {
            // android.os.SystemProperties is hidden from the public API, so it is reached through
            // reflection; any failure leaves an empty string.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            uuid = (String) get.invoke(c, serialSystemPropertyKey, "unknown");
        } catch (Exception e) {
            uuid = "";
        }
        // Source order: the telephony device id, then the subscriber id, then ANDROID_ID, each
        // used only when it differs from its fixed comparison value; the ro.serialno value read
        // above survives only when all three match theirs, and a null device id gives unknown
        // regardless.
        if (deviceId == null) {
            uuid = "unknown";
        } else if (!deviceId.equals("000000000000000"))
            uuid = deviceId;
        else if (!simSerialNumber.equals("000000000000000"))
            uuid = simSerialNumber;
        else if (!androidId.equals("9774d56d682e549c"))
            uuid = androidId;
        return uuid;
    }

    public static List<ActivityManager.RunningAppProcessInfo> getRunningProcesses(Context context) {
        return getActivityManager(context).getRunningAppProcesses();
    }

    private static ActivityManager getActivityManager(Context context) {
        if (activityManager == null) {
            activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        }

        return activityManager;
    }
}
