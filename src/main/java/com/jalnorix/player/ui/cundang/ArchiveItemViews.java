/*
 * Plain holder for one backup row's widgets, tied to its BackupListAdapter. It only stores
 * references; the fields start null and are set by the code that creates it.
 */
package com.jalnorix.player.ui.cundang;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ArchiveItemViews {
	final BackupListAdapter owner;
	
	ImageView icon;
	TextView name;
	TextView label;
	TextView time;
	TextView descript;
	TextView author;
	Button action;
	LinearLayout container;
	CheckBox checkBox;
	Button collect;
	RelativeLayout layout;
	
	ArchiveItemViews(BackupListAdapter owner) {
		this.owner = owner;
	}
}
