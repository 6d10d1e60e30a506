/*
 * Binds one ToolListAdapter row with a tool's name, description, author, time, icon and an action
 * button whose look and target depend on isdownload. Installed tools get a launch button wired
 * through ToolItemClickListener3 to launchOrInstall. The others get an install button wired
 * through ToolDetailClickListener to openDetail. openDetail reads the item at the stored position,
 * which only bindItem sets, so it relies on an earlier bind.
 */
package com.jalnorix.player.ui.chajian;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.util.ImageUtils;
import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.json.Tool;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.cundang.CundangDetailActivity;

public class ToolItemViewHolder {

	private Context context;

	final ToolListAdapter adapter;

	private TextView nameView;
	private TextView descView;
	private TextView authorView, timeView;
	private ImageView iconView;
	private Button actionButton;
	private View view;
	
	/**
	 * The last bound position; openDetail looks the item up again through the adapter instead of
	 * keeping a reference to it.
	 */
	private int position;
	
	public ToolItemViewHolder(ToolListAdapter adapter, Context context, View view) {
		super();
		this.adapter = adapter;
		this.context = context;
		this.view = view;

		nameView = (TextView) view.findViewById(R.id.itemName);
		descView = (TextView) view.findViewById(R.id.itemDescript);
		authorView = (TextView) view.findViewById(R.id.itemAuthor);
		timeView = (TextView) view.findViewById(R.id.itemTime);
		iconView = (ImageView) view.findViewById(R.id.itemIcon);
		actionButton = (Button) view.findViewById(R.id.itemAction);
	}

	void bindItem(int position) {
		// A position past the end leaves the previous row content and listener in place.
		if (position < adapter.getCount()) {
			this.position = position;
			Tool item = (Tool) adapter.getItem(position);
			nameView.setText(item.name);
			descView.setText(item.descript);
			authorView.setText(item.author);
			timeView.setText(item.time);
			ImageUtils.displayImage(iconView, item.icon);
			
			if(item.isdownload) {
				// 启动
				actionButton.setBackgroundResource(R.drawable.selector_button_green);
				actionButton.setText(R.string.txt_launch);
				// Each bind attaches a new listener in place of the old one, so a recycled row
				// acts on its current tool.
				actionButton.setOnClickListener(new ToolItemClickListener3(this, item));
			}
			else {
				// 安装
				actionButton.setBackgroundResource(R.drawable.selector_button_red);
				actionButton.setText(R.string.txt_install);
				actionButton.setClickable(false);
				actionButton.setOnClickListener(new ToolDetailClickListener(this));
			}
		}
	}

	void launchOrInstall(Tool item) {
		// isdownload may be out of date, so the package is checked again. If the package is gone,
		// the same type 1 download dialog opens as in the not-installed branch, carrying the
		// tool's id.
		if (item.isdownload) {
			String pkgname = item.pkgname;
			PackageInfo info = null;
			try
			{
				 info = AppContext.getInstance().getPackageInfoOrNull(pkgname);
			}
			catch (Exception e) {
			}
			if (info == null) { // 未安装，点击安装下载
				DownloadInfo downloadInfo = new DownloadInfo();
				downloadInfo.setType(1);
				downloadInfo.setName(item.name);
				downloadInfo.setPic(item.icon);
				downloadInfo.setUrl(item.url);
				downloadInfo.setDownId(item.id);
				
				AppContext.showDownloadDialog(context, downloadInfo);
			} else { // 已安装点击启动
				// getLaunchIntentForPackage returns null for a package with no launcher activity;
				// then the click does nothing.
				Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkgname);
				if (intent != null) {
					context.startActivity(intent);
				}
			}
		} else { // 未安装，点击安装下载
			DownloadInfo downloadInfo = new DownloadInfo();
			downloadInfo.setType(1);
			downloadInfo.setName(item.name);
			downloadInfo.setPic(item.icon);
			downloadInfo.setUrl(item.url);
			downloadInfo.setDownId(item.id);

			AppContext.showDownloadDialog(context, downloadInfo);
		}
	}
	
	
	public void onActionClick() {
		openDetail();
		
	}

	
	public void openDetail() {
		Tool item = (Tool) adapter.getItem(position);
		Intent intent = new Intent(context, CundangDetailActivity.class);
		intent.putExtra("title", context.getString(R.string.headview_title_chajian));
		intent.putExtra("url", item.detail_url);
		intent.putExtra("type", 1);
		// The whole Tool goes in as an extra, which Intent allows only for Serializable or
		// Parcelable values.
		intent.putExtra("chajian", item);
		
		context.startActivity(intent);
	}

}
