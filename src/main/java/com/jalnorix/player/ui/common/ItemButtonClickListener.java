/*
 * Click handler shared by the three buttons of a hot-game card, which it tells apart by view id.
 * The first opens the game zone and the second queues a download of the game. The third launches
 * the helper app if the card found it installed, and otherwise downloads it.
 */
package com.jalnorix.player.ui.common;

import android.content.Intent;
import android.view.View;

import com.jalnorix.player.R;
import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.util.Navigator;

class ItemButtonClickListener implements android.view.View.OnClickListener {


	/*
	 *	Variables 
	 */
	final HotGameItemView itemView;
	
	/*
	 * Constructor
	 */
	ItemButtonClickListener(HotGameItemView itemView) {
		this.itemView = itemView;
	}
	

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == R.id.itemButton1) {
			//open the game zone
			Navigator.openGameZone(itemView.context, itemView.game);
		} else if (viewId == R.id.itemButton2) {
			//install game
			DownloadInfo downloadInfo = new DownloadInfo();
			// Game and helper downloads are built the same way, with type 1, and differ only in
			// name, icon and URL.
			downloadInfo.setType(1);
			downloadInfo.setName(itemView.game.name);
			downloadInfo.setPic(itemView.game.icon);
			downloadInfo.setUrl(itemView.game.download_url);
			Navigator.handleDownload(itemView.context, downloadInfo);

		} else if (viewId == R.id.itemButton3) {
			//install helper
			if (itemView.helperPackage != null) {
				//installed, need to open
				Intent openLaunchIntent = itemView.context.getPackageManager().getLaunchIntentForPackage(itemView.game.helper.pkgname);
				// If the helper package has no launchable activity, the tap does nothing.
				if (openLaunchIntent != null)
					itemView.context.startActivity(openLaunchIntent);
			} else {
				//not installed, need to install. Start downloading
				DownloadInfo downloadInfo = new DownloadInfo();
				downloadInfo.setType(1);
				downloadInfo.setName(itemView.game.helper.name);
				downloadInfo.setPic(itemView.game.helper.icon);
				downloadInfo.setUrl(itemView.game.helper.url);
				Navigator.handleDownload(itemView.context, downloadInfo);
			}
		}

	}
	
}
