/*
 * Holds the views of one game row in GameListAdapter's list and fills them from the GameInfo at a
 * position. The count shown adds archives and archives_more. The icon comes from an installed app
 * in AppContext's sharedApps when the package names match, and is otherwise loaded from item.icon.
 * openDetail stores the bound GameInfo in AppContext.gameInfo and starts CundangActivity with its
 * id.
 */
package com.jalnorix.player.ui.cundang;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalnorix.player.R;
import com.jalnorix.player.json.AppInfo;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.ui.AppContext;

public class GameItemHolder {
	
	private Context context;

	private View itemView;
	private int position;
	private TextView nameView,countView,descriptView;
	private ImageView iconView;
	
	final GameListAdapter adapter;

	public GameItemHolder(final GameListAdapter adapter, Context context, View convertView) {
		
		this.adapter = adapter;

		this.context = context;

		this.itemView = convertView;
		
		nameView = (TextView) itemView.findViewById(R.id.itemName);
		countView = (TextView) itemView.findViewById(R.id.itemCount);
		descriptView = (TextView) itemView.findViewById(R.id.itemDescript);
		
		iconView = (ImageView) itemView.findViewById(R.id.itemIcon);
		
	}
	
	final void bindItem(int position) {
		if (position < adapter.getCount()) {
			this.position = position;
			GameInfo item = (GameInfo) adapter.getItem(position);
			nameView.setText(item.name);
			descriptView.setText(item.label1);
			// A null list counts as zero; for example 3 archives and a null archives_more show 3个.
			int countArchive = 0;
			if(item.archives!=null){
				countArchive = item.archives.size();
			}
			int archives_more_count = 0;
			if(item.archives_more!=null){
				archives_more_count = item.archives_more.size();
			}
			countArchive = countArchive + archives_more_count;
			countView.setText(countArchive+"个");
			
			AppInfo installedApp = null;
			// Linear scan by package name in which the first match wins; a match uses the
			// installed app's drawable instead of loading the icon url.
			for (AppInfo app : AppContext.getInstance().sharedApps) {
				if (app.getPackageName().equals(item.pkgname)) {
					installedApp = app;
					break;
				}
			}
			if (installedApp != null)
				iconView.setImageDrawable(installedApp.getDrawable());
			else
				ImageLoader.getInstance().displayImage(item.icon, iconView,adapter.imageOptions);
		}
	}
	
	public void openDetail() {
		GameInfo item = (GameInfo) adapter.getItem(position);
		// The whole object is handed over through the shared AppContext field, while the intent
		// carries only the id.
		AppContext.getInstance().gameInfo = item;
		Intent intent = new Intent(context, CundangActivity.class);
		intent.putExtra("id", item.id);
		context.startActivity(intent);
	}
}
