/*
 * Handles the floating UI's messages and decides which of three surfaces is visible: the tool
 * panel, the plugin panel or the float window, tracked by manager.toolShown, pluginShown and
 * windowShown. Before each non-null message it may trigger the once-a-day home list reload. Each
 * case hides whatever is showing, shows its target only if it is not already up, then sets the
 * flags so that at most one is true. Codes it does not list go to the plugin panel.
 */
package com.jalnorix.player.ui.childview;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.PrefsHelper;
import com.jalnorix.player.util.DateUtils;
import com.jalnorix.player.util.DebugLog;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;

class FloatMessageHandler extends Handler {
    final FloatingManager manager;

    FloatMessageHandler(FloatingManager floatingmanager) {
        // The no-argument super binds this handler to the Looper of the creating thread, so every
        // case runs on that thread.
        super();
        manager = floatingmanager;
    }

    @Override
    public void handleMessage(Message message) {
        boolean flag;

        if (message == null)
            return;

		/* 每天更新数据 */
		boolean flag2 = DateUtils.isToday(manager.lastDate);
		int j = Calendar.getInstance().get(12); //返回当前分钟
		boolean flag3 = AppContext.getInstance().isNetworkConnected();
		// Example: with lastMinute 30 and lastDate yesterday, a message at 09:30 with network
		// reloads and stores today's date, so later messages today skip the reload; a message at
		// 09:31 does nothing.
		if (!flag2 && manager.lastMinute == j && flag3) {
			manager.lastDate = DateUtils.getCurrentDate();
			DebugLog.log(false, "###===>FloatViewManager_loadAppData()每天数据更新");
			AppContext.getInstance().loadHomeList();
		}

		switch (message.what) {
		case 0: // 关闭面板
			flag = manager.toolShown;
			if (flag) {
				manager.toolPanel.hide();
			}

			flag = manager.pluginShown;
			if (flag) {
				manager.pluginPanel.hide();
			}
			
			flag = manager.windowShown;
			if (flag) {
				manager.floatWindow.stop();
				manager.floatWindow.hide();
			}
			manager.toolShown = false;
			manager.pluginShown = false;
			manager.windowShown = false;
            // Clearing appInfo and isFirstLaunch means the next toggle press starts again with
            // code 210.
            AppContext.getInstance().appInfo = null;
			AppContext.getInstance().isFirstLaunch = false;
			MobclickAgent.onPageEnd("FloatView");
			MobclickAgent.onPause(manager.context);
			
			// The single-instance lock taken by PackageCheckTask is released here so a later tick
			// can take it again; release and close errors are ignored.
			if (PrefsHelper.isFlagA) {
				try {
					if (manager.fileLock != null) {
						manager.fileLock.release();
						manager.fileLock = null;
					}
					if (manager.lockFile != null) {
						manager.lockFile.close();
						manager.lockFile = null;
					}
				} catch (Exception exception) {
				}
			}
			break;

		case 1: // 显示小工具面板
			flag = manager.windowShown;
			// PackageCheckTask posts 1 on every tick while a matching app is in front, so these
			// early returns stop an open surface from being replaced by the tool panel.
			if (flag)
				return;
			flag = manager.toolShown;
			if (flag)
				return;
			flag = manager.pluginShown;
			if (flag)
				return;
			manager.toolPanel.show();
			manager.toolShown = true;
			MobclickAgent.onPageStart("FloatView");
			MobclickAgent.onResume(manager.context);
			break;

		case 100: // 返回小工具面板
			flag = manager.toolShown;
			if (!flag) {
				manager.toolPanel.show();
			}
			flag = manager.pluginShown;
			if (flag) {
				manager.pluginPanel.hide();
			}
			flag = manager.windowShown;
			if (flag) {
				manager.floatWindow.hide();
			}
			manager.toolShown = true;
			manager.pluginShown = false;
			manager.windowShown = false;
			break;

		case 210: // 显示首次打开的菜单面板
			flag = manager.toolShown;
			if (flag) {
				manager.toolPanel.hide();
			}
			flag = manager.pluginShown;
			if (!flag) {
				manager.pluginPanel.showForApp();
			}
			flag = manager.windowShown;
			if (flag) {
				manager.floatWindow.stop();
				manager.floatWindow.hide();
			}
			manager.toolShown = false;
			manager.pluginShown = true;
			manager.windowShown = false;
			break;

		case 200: // 切换按钮动作
			flag = manager.toolShown;
			if (flag) {
				manager.toolPanel.hide();
			}
			flag = manager.pluginShown;
			if (!flag) {
				manager.pluginPanel.show();
			}
			flag = manager.windowShown;
			if (flag) {
				manager.floatWindow.hide();
			}
			manager.toolShown = false;
			manager.pluginShown = true;
			manager.windowShown = false;
			break;

		case 324: // 显示面板并转发消息
			flag = manager.toolShown;
			if (flag) {
				manager.toolPanel.hide();
			}
			flag = manager.pluginShown;
			if (!flag) {
				manager.pluginPanel.show();
			}
			// The message is forwarded only after show, so the plugin panel handles it while
			// visible.
			manager.pluginPanel.handleMessage(message);
			flag = manager.windowShown;
			if (flag) {
				manager.floatWindow.hide();
			}
			manager.toolShown = false;
			manager.pluginShown = true;
			manager.windowShown = false;
			break;

		case 320:
		case 321:
			flag = manager.toolShown;
			if (flag) {
				manager.toolPanel.hide();
			}

			flag = manager.pluginShown;
			if (flag) {
				manager.pluginPanel.hide();
			}
			flag = manager.windowShown;
			if (!flag) {
				manager.floatWindow.show(message);
			}
			manager.toolShown = false;
			manager.pluginShown = false;
			manager.windowShown = true;
			break;
		
		default:
			manager.pluginPanel.handleMessage(message);
			break;
		}
	}
}
