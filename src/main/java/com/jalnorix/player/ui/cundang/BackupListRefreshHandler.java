/*
 * Receives a refreshed Backups object in a message and puts it in place of the entry at the
 * adapter's selectedPosition, then redraws the list. A message with a null object changes nothing.
 */
package com.jalnorix.player.ui.cundang;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.json.Backups;

class BackupListRefreshHandler extends Handler {
	final BackupListAdapter adapter;
	
	BackupListRefreshHandler(BackupListAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void handleMessage(Message msg) {
		Backups backups = null;
		if(msg.obj != null) 
			backups = (Backups)msg.obj;
		
		if(backups != null){
			//更新adapter中的值
			adapter.backups.remove(adapter.selectedPosition);
			adapter.backups.add(adapter.selectedPosition, backups);
			
			adapter.notifyDataSetChanged();
		}
	}

}
