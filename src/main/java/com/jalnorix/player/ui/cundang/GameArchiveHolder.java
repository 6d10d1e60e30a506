/*
 * Drives one row of GameArchiveAdapter: bind fills the views from the archive at a position and
 * picks the action button's listener from the download state. A downloaded archive's button runs
 * useOrDownload, which checks that the game is installed and not running, warns for type-1 lists,
 * and restores the archive files. Otherwise the button opens the detail page. The collect button
 * checks for a login, then likes the archive on a background thread, and the result comes back
 * through CollectResultHandler.
 */
package com.jalnorix.player.ui.cundang;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalnorix.player.R;
import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.center.CenterLoginActivity;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.util.StringUtils;
import com.jalnorix.player.util.SystemUtils;
import com.jalnorix.player.widget.MyAlertDialog;

public class GameArchiveHolder {
	Context context;
	final GameArchiveAdapter owner;
	
	private View view;
	private TextView name;
	private TextView descript;
	private TextView author;
	private TextView time;
	private ImageView icon;
	private Button action;
	private Button collect;
	
	/**
	 * The last bound position. openDetail looks the archive up again by this index, so it sees
	 * whatever the adapter's current list holds there.
	 */
	private int position;
	
	public GameArchiveHolder(GameArchiveAdapter adapter, Context context, View view) {
		this.owner = adapter;
		this.context = context;
		
		this.view = view;
		this.name = (TextView)view.findViewById(R.id.itemName);
		this.descript = (TextView)view.findViewById(R.id.itemDescript);
		this.author = (TextView)view.findViewById(R.id.itemAuthor);
		this.time = (TextView)view.findViewById(R.id.itemTime);
		this.icon = (ImageView)view.findViewById(R.id.itemIcon);
		this.action = (Button)view.findViewById(R.id.itemAction);
		this.collect = (Button)view.findViewById(R.id.itemCollect);
	}
	
	void bind(int position){
		// A position at or past the count is ignored, so a recycled row keeps its previous
		// contents and listeners.
		if(position < owner.getCount()){
			this.position = position;
			
			final GameInfo.Archive archive = (GameInfo.Archive)owner.getItem(position);
			
			name.setText(archive.name);
			descript.setText(archive.descript);
			author.setText(archive.author);
			time.setText(archive.time);
			// An empty icon URL is left to imageOptions, which shows the download icon for it.
			ImageLoader.getInstance().displayImage(archive.icon, icon, owner.imageOptions);
			
			action.setTag(archive.id);
			// Downloaded archives get a use button that leads to a restore; the others get a
			// download button that only opens the detail page.
			if(archive.isdownload){
				action.setBackgroundResource(R.drawable.selector_button_green);
				action.setText("使用");
				action.setOnClickListener(new ArchiveDownloadClickListener(this, archive));
			}else{
				action.setBackgroundResource(R.drawable.selector_button_red);
				action.setText("下载");
				action.setOnClickListener(new ArchiveDetailClickListener(this));
			}
			
			// A new listener is made on every bind, so it always captures the archive now shown in
			// this row.
			collect.setOnClickListener(new ArchiveCollectClickListener(this, archive));
		}
	}

	void collectWithLogin(final GameInfo.Archive archive){
		// A login is needed when there is no session, no user, or an empty AccessKey. In that case
		// the login screen opens and nothing is collected.
		if(owner.user == null || owner.user.user == null || StringUtils.isEmpty(owner.user.user.AccessKey)){
			//需要先登录
			owner.context.startActivity(new Intent(owner.context, CenterLoginActivity.class));
		}else{
			final MyAlertDialog dialog = new MyAlertDialog(context);
			// The loading dialog stays open until CollectResultHandler dismisses it when the
			// background call answers.
			dialog.setTitleRes(R.string.warm_tip).showLoading(R.string.cundang_operate_tip).show();
			
			// The flag passed is always true, so this path only adds a like and never removes one.
			this.collectInBackground(archive, true, new CollectResultHandler(this, dialog)); 
		}
	}
	
	final void useOrDownload(final GameInfo.Archive archive){
		// The checks run in order: installed, then not running, then version match. The restore is
		// only reached for a game that is installed and stopped.
		if(archive.isdownload){
				//检查游戏是否安装
				String pkgname = archive.pkgname;
				String gameTitle = archive.gamename;
				// A null package info means the game's package is not installed.
				if(AppContext.getInstance().getPackageInfoOrNull(pkgname) == null){
					MyAlertDialog dialog = new MyAlertDialog(context);
					dialog.setTitle("温馨提示");
					dialog.setContent("请先安装'" + gameTitle +"'游戏");
					dialog.setSureButton("确定", new ConfirmDialogListener(this));
					dialog.show();
				}else{
					//检查游戏是否正在运行
					if(SystemUtils.isProcessRunning(context, pkgname)){
						MyAlertDialog dialog = new MyAlertDialog(context);
						dialog.setTitle("温馨提示");
						dialog.setContent("请先退出'" + gameTitle + "'游戏，才能覆盖存档");
						dialog.setSureButton("确定", new OverwriteWarnListener(this));
						dialog.show();
					}else{
						// Type 1 is the extra list chosen in GameArchiveAdapter.bindGame. It is
						// warned as not matching the game version, so the restore waits for
						// OverwriteConfirmListener.
						if(owner.type == 1){
							MyAlertDialog dialog = new MyAlertDialog(context);
							dialog.setTitle("温馨提示");
							dialog.setContent("该存档与游戏版本不匹配，是否继续覆盖存档?");
							dialog.setSureButton("继续", new OverwriteConfirmListener(this, archive));
							dialog.setCancelButton("取消", new CancelDialogListener(this));
							
							dialog.show();
						}else{
							// Restores using the package name, the folder name derived from the
							// URL as in refreshArchiveStatus, and the .properties base name found
							// there.
							AppContext.getInstance().restoreArchiveFiles(archive.pkgname, FileUtils.getFileNameWithoutExtension(archive.url), archive.propsname);
						}
					}
				}
		}else{
			//创建下载任务
			DownloadInfo download = new DownloadInfo();
			download.setType(2);
			download.setName(archive.name);
			download.setPic(archive.icon);
			download.setUrl(archive.url);
			
			//启动下载
			Navigator.handleDownload(context, download);
		}
	}
	
	public void openDetail(){
		// Uses the stored position, not an archive captured at bind time.
		GameInfo.Archive archive = (GameInfo.Archive)owner.getItem(position);
		Intent intent = new Intent(context, CundangDetailActivity.class);
		intent.putExtra("title", "存档简介");
		intent.putExtra("url", archive.detail_url);
		intent.putExtra("type", 0);
    	context.startActivity(intent);
	}
	
	/**
	 * The handler receives what 0 on success and 1 on failure from the thread.
	 */
	public void collectInBackground(GameInfo.Archive archive, final boolean fav, final Handler callback){
		new CollectArchiveThread(this, archive, fav, callback).start();
	}

	/**
	 * Called by ArchiveListClickListener when the whole row is tapped.
	 */
	public void onDetailClick() {
		this.openDetail();
	}
	
}
