package com.jalnorix.player.ui.childview;

import android.content.Context;
import android.os.Handler;

import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.DateUtils;

import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.Calendar;
import java.util.Timer;

// 悬浮窗管理类
public class FloatingManager {

    private static FloatingManager instance = null;

    public static FloatingManager getInstance() {
        if (FloatingManager.instance == null) {
            FloatingManager.instance = new FloatingManager();
        }

        return instance;
    }

    /**
     * 1000 ms: PackageCheckTask looks at the foreground package once a second.
     */
    private static int period = 1000; // ms

    /**
     * Package of the last game seen in front; PackageCheckTask records a use when it changes.
     */
    static String lastPackage = "";

    /**
     * The fields below are package-private: FloatMessageHandler, PackageCheckTask and
     * ToggleClickListener read and write them.
     */
    Context context;
    Handler handler;
    String lastDate;
    int lastMinute;
    boolean toolShown = false;
    boolean pluginShown = false;
    boolean windowShown = false;
    FloatToggleButton toolPanel;
    FloatWindow pluginPanel;
    RecordWindow floatWindow;
    RandomAccessFile lockFile;
    FileLock fileLock;

    private Timer timer = null;

    /**
     * Must run on the main thread, where the handler binds. The handler also becomes
     * AppContext.mainHandler, so the panels' messages reach it. A second call while started does
     * nothing.
     */
    public void start(Context context) {
        if (timer != null) {
            return;
        }
        this.context = context;
        handler = new FloatMessageHandler(this);
        AppContext.getInstance().mainHandler = handler;
        // The daily reload in FloatMessageHandler runs in this minute of the hour.
        lastDate = DateUtils.getCurrentDate();
        lastMinute = Calendar.getInstance().get(Calendar.MINUTE);

        toolPanel = new FloatToggleButton(context, this);
        pluginPanel = new FloatWindow(context, handler);
        floatWindow = new RecordWindow(context, handler);

        timer = new Timer();
        timer.schedule(new PackageCheckTask(this), period, period);
    }

    /**
     * Stops the checks and sends 0, which hides whatever is shown and releases the lock file.
     */
    public void stop() {
        if (timer == null) {
            return;
        }
        timer.cancel();
        timer = null;
        handler.sendEmptyMessage(0);
    }
}
