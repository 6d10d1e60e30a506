/*
 * Binds one ToolAdapter row and handles its button. bind stores the tool at the position and shows
 * its name, description and icon, using a placeholder when there is no icon. It colours the button
 * as launch or install from isdownload and attaches ToolItemClickListener2, which calls
 * downloadOrLaunch. Tools marked installed are checked again and then launched or downloaded;
 * tools not marked installed open the detail page. tool is null until bind runs.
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
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.util.StringUtils;
import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.json.Tool;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.cundang.CundangDetailActivity;

public class ToolViewHolder {

	private Context context;

	final ToolAdapter adapter;

	Tool tool;

	private TextView nameView;
	private TextView descView;
	private ImageView iconView;
	private Button downButton;

	public ToolViewHolder(ToolAdapter adapter, Context context, View view) {
		super();
		this.adapter = adapter;
		this.tool = null;
		this.context = context;

		nameView = (TextView) view.findViewById(R.id.itemName);
		descView = (TextView) view.findViewById(R.id.itemDescript);
		iconView = (ImageView) view.findViewById(R.id.itemIcon);
		downButton = (Button) view.findViewById(R.id.itemDown);
	}

	void downloadOrLaunch(Tool item) {
		// Tools marked installed are looked up again; if the package has since gone, a type 1
		// download goes through Navigator instead of a launch.
		if (item.isdownload) {
			String pkgname = item.pkgname;
			PackageInfo info = null;
			try
			{
				info = AppContext.getInstance().getPackageInfoOrNull(pkgname);
			}
			catch (Exception e) {
			}
			if (info == null) {
				DownloadInfo downloadInfo = new DownloadInfo();
				downloadInfo.setType(1);
				downloadInfo.setName(item.name);
				downloadInfo.setPic(item.icon);
				downloadInfo.setUrl(item.url);

				Navigator.handleDownload(context, downloadInfo);
			} else {
				Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkgname);
				if (intent != null) {
					context.startActivity(intent);
					// Code 0 goes to the main handler only after a launch intent was found and
					// started.
					AppContext.getInstance().mainHandler.sendEmptyMessage(0);
				}
			}
		} else {
			openDetail();
		}
	}

	public void openDetail() {
		Intent intent = new Intent(context, CundangDetailActivity.class);
		intent.putExtra("title", context.getString(R.string.headview_title_chajian));
		intent.putExtra("url", tool.detail_url);
		intent.putExtra("type", 1);
		// NEW_TASK lets the activity start from a context that is not an Activity. CLEAR_TASK
		// exists only from API 11 and, combined with NEW_TASK, clears the target task before the
		// activity starts.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		context.startActivity(intent);
		AppContext.getInstance().mainHandler.sendEmptyMessage(0);
	}

	public void bind(int position) {
		// Indexes the list directly, so position must be below the adapter's count.
		this.tool = adapter.tools.get(position);
		
		nameView.setText(tool.name);
		descView.setText(tool.descript);
		// An empty icon URL shows the bundled download_icon instead of loading an image.
		if (!StringUtils.isEmpty(tool.icon)) {
			ImageUtils.displayImage(iconView, tool.icon);
		} else {
			iconView.setImageResource(R.drawable.download_icon);
		}
		
		if(tool.isdownload) {
			downButton.setBackgroundResource(R.drawable.selector_button_green);
			downButton.setText(R.string.txt_launch);
		}
		else {
			downButton.setBackgroundResource(R.drawable.selector_button_red);
			downButton.setText(R.string.txt_install);
		}
		
		// A new listener is attached on each bind, but it reads the holder's tool at click time.
		downButton.setOnClickListener(new ToolItemClickListener2(this));

	}

}
