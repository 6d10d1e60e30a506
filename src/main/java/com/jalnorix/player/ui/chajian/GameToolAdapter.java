/*
 * Builds the grid of game tool buttons for one AppInfo and carries out the actions those buttons
 * start. setAppInfo rebuilds items with three fixed tools and then one more for each optional
 * feature the game info carries; each GameToolItem looks up its icon by type in toolIcons. When a
 * cell is tapped, GameToolViewHolder calls back into openWebsite, openHelper, takeScreenshot or
 * speedUpMemory here. A screenshot runs a ScreencapThread in the background, and a
 * ScreenshotHandler created on the calling thread reports the result.
 */
package com.jalnorix.player.ui.chajian;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Handler;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalnorix.player.R;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.util.StringUtils;
import com.jalnorix.player.util.SystemUtils;
import com.jalnorix.player.json.AppInfo;
import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.json.HelperInfo;
import com.jalnorix.player.ui.AppContext;

import java.util.ArrayList;
import java.util.List;

public class GameToolAdapter extends BaseAdapter {

	Context context;

	private LayoutInflater inflater;

	List<GameToolItem> items = new ArrayList<GameToolItem>();

	/**
	 * Indexed by item type minus one, so type 1 uses the first entry and type 10 the last; a new
	 * type number needs its icon appended here.
	 */
	int[] toolIcons = new int[] { R.drawable.selector_gametool1_ico, R.drawable.selector_gametool2_ico, R.drawable.selector_gametool3_ico, R.drawable.selector_gametool4_ico,
			R.drawable.selector_gametool5_ico, R.drawable.selector_gametool6_ico,
			R.drawable.selector_gametool7_ico, R.drawable.selector_gametool8_ico,R.drawable.selector_gametool9_ico, R.drawable.selector_gametool10_ico, };

	/**
	 * Null until setAppInfo runs; openWebsite and openHelper read through it inside try blocks.
	 */
	private AppInfo appInfo = null;

	public GameToolAdapter(Context context, AppInfo appInfo) {
		super();
		this.context = context;

		inflater = LayoutInflater.from(context);

		setAppInfo(appInfo);
	}

	final void openWebsite() {
		// If any step from appInfo to tq is null, the exception is printed and the empty string is
		// passed to Navigator unchanged.
		String tq_url = "";
		try {
			tq_url = appInfo.getGameInfo().tq.url;
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		Navigator.openCenterHome(context, tq_url,true);
	}
	
	final void openHelper() {
		try {
			HelperInfo helper = appInfo.getGameInfo().helper;
			// A null result means the helper app is not installed. That branch queues a type 1
			// download built from the helper's name, icon and url; otherwise its launcher intent
			// is started, if it has one.
			PackageInfo pkgInfo = AppContext.getInstance().getPackageInfoOrNull(helper.pkgname);
			if (pkgInfo == null) {
				DownloadInfo downloadInfo = new DownloadInfo();
				downloadInfo.setType(1);
				downloadInfo.setName(helper.name);
				downloadInfo.setPic(helper.icon);
				downloadInfo.setUrl(helper.url);
				
				Navigator.startDownload(context, downloadInfo, false);
			} else {
				Intent it = context.getPackageManager().getLaunchIntentForPackage(helper.pkgname);
				if(it != null)
					context.startActivity(it);
			}
			

		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * 屏幕截图
	 */
	final void takeScreenshot() {
		// Returns early only when both flags are false; either flag being set lets the capture go
		// ahead.
		if(!AppContext.getInstance().dataLoaded && !AppContext.getInstance().externalReady)
			return;
		String parentPath = Environment.getExternalStorageDirectory() + "/18touch_helpers/screen/";
		// The millisecond timestamp gives each capture its own file name, such as
		// screen<millis>.png, so earlier captures are not overwritten.
		final String path = parentPath + "screen" + System.currentTimeMillis() + ".png";

		if (!FileUtils.mkdirs(parentPath)) {
			Navigator.showToastMessage(context, "请检查SD卡是否挂载");
		} else {
			// The handler binds to the looper of the thread that calls this method, so its toasts
			// run there while ScreencapThread does the blocking shell work.
			Handler handler = new ScreenshotHandler(this, path);
			// 启动线程进行截图
			new ScreencapThread(this, path, handler).start();
		}
	}

	/**
	 * 加速优化
	 */
	final void speedUpMemory() {
		Navigator.showToastMessage(context, "正在加速优化···");

		// Available memory is sampled before and after killing the other user processes, and the
		// toast shows the difference. For example, 200 MB before and 260 MB after gives 60 MB; a
		// drop would give a negative size.
		long freeMem1 = SystemUtils.getAvailableMemory(context);
		// 释放内存
		List<ActivityManager.RunningAppProcessInfo> halList = SystemUtils.getUserProcessesExcluding(context, new String[]{AppContext.getInstance().appInfo.getPackageName()});
		SystemUtils.killProcesses(context, halList);
		System.gc();

		long freeMem2 = SystemUtils.getAvailableMemory(context);
		String free = Formatter.formatFileSize(context, freeMem2 - freeMem1);
		Navigator.showToastMessage(context, String.format("本次优化%s内存", free));

	}

	public void setAppInfo(AppInfo appInfo) {
		this.appInfo = appInfo;

		// Clearing first means repeated calls rebuild the list instead of adding to it. Types 2, 3
		// and 7 always come first, then 1, 9, 6, 4, 5 and 10 in that order when present; type 8 is
		// never added here.
		items.clear();
		items.add(new GameToolItem(this, 2));
		items.add(new GameToolItem(this, 3));
		items.add(new GameToolItem(this, 7));

		// With a null appInfo or no game info, only the three fixed tools appear.
		if (appInfo != null && appInfo.getGameInfo() != null) {
			GameInfo info = appInfo.getGameInfo();

			if (info.tq != null && !StringUtils.isEmpty(info.tq.url))
				items.add(new GameToolItem(this, 1));
			if (info.helper != null && !StringUtils.isEmpty(info.helper.url))
				items.add(new GameToolItem(this, 9));
			if (info.articles != null && info.articles.size() > 0)
				items.add(new GameToolItem(this, 6));
			if (info.archives != null && info.archives.size() > 0)
				items.add(new GameToolItem(this, 4));
			if (info.tools != null && info.tools.size() > 0)
				items.add(new GameToolItem(this, 5));
			if (info.activities != null && info.activities.size() > 0)
				items.add(new GameToolItem(this, 10));

		}

	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GameToolViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.view_childview_gametool_item, null);
			holder = new GameToolViewHolder(this, context, convertView);
			convertView.setTag(holder);
		} else {
			holder = (GameToolViewHolder) convertView.getTag();
		}
		// A recycled holder is rebound to the new position on every call.
		holder.bind(position);
		return convertView;
	}

}
