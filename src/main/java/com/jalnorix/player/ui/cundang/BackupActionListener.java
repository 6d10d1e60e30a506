/*
 * Handles the restore button on a backup row: it reads the row position from the button's tag and
 * looks up that backup in the adapter. If the file is missing it offers the missing-file dialog,
 * otherwise the restore confirmation.
 */
package com.jalnorix.player.ui.cundang;

import android.view.View;

import com.jalnorix.player.json.Backups;

import java.io.File;

class BackupActionListener implements View.OnClickListener {
		final BackupListAdapter adapter;
		BackupActionListener(BackupListAdapter adapter){
			this.adapter=adapter;
		}
	
		@Override
		public void onClick(View v) {
			int position = (Integer) v.getTag();
            Backups backups = adapter.backups.get(position); 
            // 判断文件是否存在
            File f = new File(backups.getPath());
            // The file check runs first, so the restore confirmation is only shown for a path that
            // still exists; the missing-file dialog also gets the position so that row's entry can
            // be acted on.
            if (!f.exists()) {
                adapter.showMissingDialog(backups, position);
                return;
            }

            adapter.showRestoreConfirm(backups);
		}
	}
