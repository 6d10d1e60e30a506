/*
 * Caches one game row's icon, title, backup-count text and backup button, so GameBackupAdapter can
 * rebind a recycled view without looking these up again.
 */
package com.jalnorix.player.ui.cundang;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class GameBackupHolder {
	final GameBackupAdapter adapter;
	GameBackupHolder(GameBackupAdapter adapter){
		this.adapter=adapter;
	}
	
        ImageView icon;

        TextView title;

        TextView state;

        Button actionButton;
    }
