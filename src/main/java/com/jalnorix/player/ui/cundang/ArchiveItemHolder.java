/*
 * Binds one archive row of an ArchiveSelectAdapter list and runs the actions behind its buttons.
 * bindItem fills the views from the adapter's archive at a position and sets fresh listener
 * objects that call back into handleAction and confirmShare. handleAction either starts a download
 * or, after checking that the game package is installed and its process is not running, shows a
 * restore confirmation whose continue button reaches restoreArchive. confirmShare shows a loading
 * dialog and runs the share request on a ShareThread, whose result comes back through a
 * ShareHandler. The listener and handler classes read this holder's context and adapter fields
 * directly.
 */
package com.jalnorix.player.ui.cundang;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalnorix.player.R;
import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.util.SystemUtils;
import com.jalnorix.player.widget.MyAlertDialog;

import java.io.File;
import java.util.List;

public class ArchiveItemHolder {
	Context context;
	final ArchiveSelectAdapter adapter;
	CheckBox checkBox;
	LinearLayout operateLayout;

	private TextView nameView,descriptView,authorView,timeView;
	private ImageView iconView;
	private Button actionButton;
	private Button collectButton;
	/**
	 * Last position bound by bindItem. openDetail reads the adapter item at this index, so it
	 * follows whichever row this recycled holder last showed.
	 */
	private int position;

	public ArchiveItemHolder(ArchiveSelectAdapter mAdapter,Context context, View itemView) {
		this.adapter = mAdapter;
		this.context = context;
		this.nameView = (TextView) itemView.findViewById(R.id.itemName);
		this.descriptView = (TextView) itemView.findViewById(R.id.itemDescript);
		this.authorView = (TextView) itemView.findViewById(R.id.itemAuthor);
		this.timeView = (TextView) itemView.findViewById(R.id.itemTime);
		this.iconView = (ImageView) itemView.findViewById(R.id.itemIcon);
		this.actionButton = (Button) itemView.findViewById(R.id.itemAction);
		this.collectButton = (Button) itemView.findViewById(R.id.itemCollect);
		this.checkBox = (CheckBox) itemView.findViewById(R.id.itemCb);
		this.operateLayout = (LinearLayout)itemView.findViewById(R.id.itemOperate);
	}

	void bindItem(int position) {
		// Positions at or past the adapter's count are ignored and leave the views showing their
		// previous row.
		if (position < adapter.getCount()) {
			this.position = position;
			GameInfo.Archive itemArchive = (GameInfo.Archive) adapter.getItem(position);
			this.nameView.setText(itemArchive.name);
			this.descriptView.setText(itemArchive.descript);
			this.authorView.setText(itemArchive.author);
			this.timeView.setText(itemArchive.time);
			
			// The image loader fills the icon view using the display options built once on the
			// adapter.
			ImageLoader.getInstance().displayImage(itemArchive.icon, iconView, adapter.imageOptions);
			
			// The same isdownload flag that picks the green use button or the red download button
			// also decides which branch handleAction takes.
			if (itemArchive.isdownload) {
				actionButton.setBackgroundResource(R.drawable.selector_button_green);
				actionButton.setText("使用");
			} else {
				actionButton.setBackgroundResource(R.drawable.selector_button_red);
				actionButton.setText("下载");
			}
			// A new listener is set on every bind so a recycled view acts on the archive it now
			// shows, not the one it showed before.
			this.actionButton.setOnClickListener(new ArchiveActionListener(this, itemArchive));

			// On tab 1 the share button is hidden; that tab also gets its own restore warning in
			// handleAction.
			if (adapter.tab == 1) {
				this.collectButton.setVisibility(View.GONE);
			} else {
				// Any status other than the three checked keeps the share label and stays
				// clickable; for example status 5 falls through with strId share and isClick true.
				int strId = R.string.share;
				boolean isClick = true;
				if (itemArchive.status == -100) {
					strId = R.string.share;
					isClick = true;
				} else if (itemArchive.status == 0) {
					strId = R.string.noshare;
					isClick = true;
				} else if (itemArchive.status == -10) {
					strId = R.string.share_await;
					isClick = false;
				}
				this.collectButton.setText(context.getString(strId));
				// Clearing the listener for the awaiting status matters for recycled views, which
				// would otherwise keep a share listener from an earlier row.
				if (isClick) {
					this.collectButton.setOnClickListener(new ShareClickListener(this, itemArchive, position));
				} else {
					this.collectButton.setOnClickListener(null);
				}
			}

			this.checkBox.setOnClickListener(adapter.checkListener);
			// The box carries its position as a tag because the same adapter-wide checkListener
			// object is set on every row's box.
			this.checkBox.setChecked(adapter.selected.get(position) != null);
			this.checkBox.setTag(position);
			// Each bind shows exactly one of the operate layout and the checkbox, depending on
			// whether the adapter is in selection mode.
			if (adapter.showSelect) {
				operateLayout.setVisibility(View.GONE);
				checkBox.setVisibility(View.VISIBLE);
			} else {
				operateLayout.setVisibility(View.VISIBLE);
				checkBox.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 处理单机存档，已下载使用存档，未下载下载存档
	 */
	void handleAction(GameInfo.Archive itemArchive) {
		// A downloaded archive passes two guard dialogs before restore: a missing game package
		// shows an install tip and a running game process shows an exit tip, and both tip buttons
		// only dismiss.
		if (itemArchive.isdownload) {
			String pkgName = itemArchive.pkgname;
			String gameName = itemArchive.gamename;
			if (AppContext.getInstance().getPackageInfoOrNull(pkgName) == null) {
				MyAlertDialog	dialog = new MyAlertDialog(context);
				dialog.setTitle("温馨提示");
				dialog.setContent("请先安装"+"'"+gameName+"'"+"游戏");
				dialog.setSureButton("确定", new InstallTipListener(this));
				dialog.show();
			} else {
				boolean exist = SystemUtils.isProcessRunning(context, pkgName);
				if (exist) {
					MyAlertDialog dialog = new MyAlertDialog(context);
					dialog.setTitle("温馨提示");
					dialog.setContent("请先退出"+"'"+gameName+"'"+"游戏，才能覆盖存档");
					dialog.setSureButton("确定", new ExitGameTipListener(this));
					dialog.show();
				} else {
					// Tab 1 only changes the warning text of the confirmation; the restore that
					// follows is the same.
					if(adapter.tab == 1){
						showRestoreConfirm(context.getString(R.string.cundang_huifu_use_other_tip), itemArchive);
					}else{
						showRestoreConfirm(context.getString(R.string.cundang_huifu_use_tip), itemArchive);
					}
				}
			}
		} else {
			// When the archive is not downloaded, a type 2 DownloadInfo is built from its name,
			// icon and url and handed to Navigator.
			DownloadInfo item = new DownloadInfo();
			item.setType(2);
			item.setName(itemArchive.name);
			item.setPic(itemArchive.icon);
			item.setUrl(itemArchive.url);
			Navigator.handleDownload(context, item);
		}
	}

	/**
	 * 存档共享操作
	 */
	void confirmShare(GameInfo.Archive itemArchive, int position) {
		// The loading dialog stays up until ShareHandler receives the thread's result and
		// dismisses it.
		MyAlertDialog progressDialog = new MyAlertDialog(context);
		progressDialog.setTitleRes(R.string.warm_tip).showLoading(R.string.cundang_operate_tip).show();
		Handler handle = new ShareHandler(this, progressDialog, position);
		// Status 0 gives false and every other value gives true, so -100 sends true and 0 sends
		// false.
		boolean isShare = itemArchive.status == -100 ? true : (itemArchive.status == 0 ? false : true);
		this.runShare(itemArchive, isShare, handle);
	}

	/**
	 * 显示恢复存档提示
	 */
	private void showRestoreConfirm(String msg, GameInfo.Archive itemArchive) {
		MyAlertDialog dialog = new MyAlertDialog(context);
		dialog.setTitleRes(R.string.warm_tip);
		dialog.setContent(msg);
		// Continue dismisses the dialog and calls restoreArchive with this archive; cancel only
		// dismisses.
		dialog.setSureButton(R.string.continue_str, new RestoreConfirmListener(this, itemArchive));
		dialog.setCancelButton(R.string.cancel, new RestoreCancelListener(this));
		dialog.show();
	}

	/**
	 * 存档恢复处理
	 */
	void restoreArchive(GameInfo.Archive itemArchive) {
		String propsName = "";
		// Unpacked archives are looked for in a folder under external storage named after the
		// url's file name without extension, so a url ending in save01.zip maps to the folder
		// save01.
		String _savePath = Environment.getExternalStorageDirectory() + "/18touch_helpers/archive/";
		String seaveZipUrl = itemArchive.url;
		String archiveFolder = FileUtils.getFileNameWithoutExtension(seaveZipUrl);
		String archiveFolderPath = _savePath + archiveFolder;

		boolean flag = false;
		// The fast path needs the folder to exist and listFiles to return exactly one file for the
		// .properties filter; zero or several files fall back to the slower restore.
		if (FileUtils.exists(archiveFolderPath)) {
			List<File> propsFile = FileUtils.listFiles(archiveFolderPath, new String[] { ".properties" });
			if (propsFile.size() == 1) {
				propsName = FileUtils.getFileNameWithoutExtension(propsFile.get(0).getName());
				flag = true;
			}
		}
		// With a single properties file, its base name is stored on the archive and AppContext
		// restores from the local folder straight away, with no dialog and no result toast.
		if (flag) {
			itemArchive.propsname = propsName;
			AppContext.getInstance().restoreArchiveFiles(itemArchive.pkgname, FileUtils.getFileNameWithoutExtension(itemArchive.url),itemArchive.propsname);
		} else {
			// Otherwise a progress dialog that back cannot cancel and that has no close button
			// stays up until RestoreHandler gets AppContext's result message.
			MyAlertDialog progressDialog = new MyAlertDialog(context);
			progressDialog.setContent(R.string.cundang_huifu_ing).setBackCancelable(false).hideCloseButton().show();
			Handler mHandler = new RestoreHandler(this, progressDialog);
			AppContext.getInstance().restoreArchive(itemArchive, mHandler);
		}
	}
	
	public void openDetail() {
		// Uses the last bound position and opens the detail activity with the archive's
		// detail_url, a fixed title and type 0.
		GameInfo.Archive itemArchive = (GameInfo.Archive)adapter.getItem(position);
		Intent intent = new Intent(context, CundangDetailActivity.class);
		intent.putExtra("title", "存档简介");
		intent.putExtra("url", itemArchive.detail_url);
		intent.putExtra("type", 0);
		context.startActivity(intent);
	}

	/**
	 * 在后台线程共享存档，结果通过 handler 返回
	 * 
	 * @param archive
	 *            存档信息
	 * @param flag
	 *            是否共享
	 */
	public void runShare(final GameInfo.Archive archive,final boolean flag, final Handler handler) {
		// The request runs off the calling thread, and its result reaches the caller only through
		// the handler: 0 on success, 1 on failure.
		new ShareThread(this, archive, flag, handler).start();
	}

}
