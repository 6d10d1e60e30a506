/*
 * Starts a backup for the game in a tapped GameBackupAdapter row. It builds a Backups record from
 * the game's name, icon, package, id and installed version code, then shows a BackupDialog with
 * the value 0.
 */
package com.jalnorix.player.ui.cundang;

import android.content.pm.PackageInfo;
import android.view.View;

import com.jalnorix.player.json.Backups;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.widget.BackupDialog;

class BackupClickListener implements View.OnClickListener {
		final GameBackupAdapter adapter;
		BackupClickListener(GameBackupAdapter adapter){
			this.adapter=adapter;
		}
	
		@Override
		public void onClick(View v) {
			Integer pos = (Integer) v.getTag();
			GameInfo game = adapter.gameList.get(pos);
			
			Backups backups = new Backups();
			backups.setName(game.name);
			backups.setIcon(game.icon);
			backups.setPkname(game.pkgname);
			PackageInfo info = AppContext.getInstance().getPackageInfoOrNull(game.pkgname);
			// A package that is not installed has no version code, so the click is ignored and no
			// dialog opens.
			if (info == null) {
				return;
			}
			backups.setVersion(info.versionCode);
			// The numeric id is turned into text by concatenation, e.g. 42 becomes the string 42.
			backups.setGameid(game.id + "");
			
			BackupDialog dialog = new BackupDialog(adapter.context, backups, 0);
			dialog.show();
		}
	
	}
