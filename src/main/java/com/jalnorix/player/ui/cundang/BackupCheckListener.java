/*
 * Keeps the adapter's backupPaths selection map in step with a row checkbox. A checked box maps
 * its row position to that backup's path, and an unchecked box removes the entry.
 */
package com.jalnorix.player.ui.cundang;

import android.view.View;
import android.widget.CheckBox;

class BackupCheckListener implements View.OnClickListener {
		final BackupListAdapter adapter;
		BackupCheckListener(BackupListAdapter adapter){
			this.adapter=adapter;
		}
	
		@Override
		public void onClick(View v) {
			CheckBox checkBox = (CheckBox) v;
            // getView sets this tag on every bind, so it always names the row the recycled
            // checkbox currently shows.
            int position = (Integer) v.getTag();
            if (checkBox.isChecked()) {
                adapter.backupPaths.put(position, adapter.backups.get(position).getPath());
            } else {
                if (adapter.backupPaths.get(position) != null) {
                    adapter.backupPaths.remove(position);
                }
            }
		}
	}
