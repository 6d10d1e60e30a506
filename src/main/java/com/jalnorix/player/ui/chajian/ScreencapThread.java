/*
 * Takes a screen capture on a background thread through a root shell and reports the result to a
 * Handler. The message's what field is 1 for success and -1 for failure, sent after 500 ms. While
 * no root flag is stored, it first opens the shell, records root on success, changes /system/bin
 * permissions and copies the bundled screencap asset there if it is absent.
 */
package com.jalnorix.player.ui.chajian;

import android.os.Handler;

import com.jalnorix.player.shell.RootShell;
import com.jalnorix.player.ui.PrefsHelper;
import com.jalnorix.player.util.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * 屏幕截图的线程
 *
 */
class ScreencapThread extends Thread {
	final GameToolAdapter adapter;
	final String path;
	final Handler handler;

	ScreencapThread(GameToolAdapter adapter, String path, Handler handler) {
		this.adapter = adapter;
		this.path = path;
		this.handler = handler;
	}

	@Override
	public void run() {
		try {
			sleep(500);

			// 获取ROOT权限
			RootShell rootShell = RootShell.getInstance();
			// Once the flag is stored as true, the whole setup block is skipped on later runs and
			// the capture command runs directly.
			boolean hasRoot = PrefsHelper.getInstance().getBoolean2("app_root", false);
			if (!hasRoot) {
				if (rootShell.openShell()) {
					PrefsHelper.getInstance().putBoolean2("app_root", true);
				}
				// 修改文件夹权限
				rootShell.chmodSingle("/system/bin/");
				rootShell.close();

				// 判断截图工具是否存在
				File f = new File("/system/bin/screencap");
				if (!f.exists()) {
					// 复制截图工具到/system/bin目录下，并修改为可执行
					try {
						FileUtils.writeStream("/system/bin/screencap", adapter.context.getAssets().open(
								"screencap"));
						f.setExecutable(true, false);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

			// 在ROOT权限下进行截图
			rootShell.runCommand("screencap -p " + path);
			// Success depends only on what close reports, not on the file; ScreenshotHandler
			// checks that the file exists before announcing it.
			int success = rootShell.close() ? 1: -1;
			handler.sendEmptyMessageDelayed(success, 500);

		} catch (Exception e) {
			e.printStackTrace();
			// Any exception, including an interrupted sleep, is reported as failure with the same
			// 500 ms delay.
			handler.sendEmptyMessageDelayed(-1, 500);
		}
	}
}
