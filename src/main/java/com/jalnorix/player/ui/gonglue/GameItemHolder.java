/*
 * Binds one game row with a name, a description line and an icon, and opens the game's guide page
 * on request. While binding, it searches the app context's shared app list for an app whose
 * package name matches the game's. If one is found, that app's drawable is used as the icon;
 * otherwise the game's icon URL is loaded with the adapter's image options. Opening the guide
 * stores the selected game on the shared app context and then starts the guide activity without
 * extras.
 */
package com.jalnorix.player.ui.gonglue;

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

import java.util.Iterator;

public class GameItemHolder {
    final GonglueGameAdapter adapter;
    private View view;
    private Context context;

    private int position;
    
    private TextView nameView;
    private TextView countView;
    private TextView descriptView;
    private ImageView iconView;
    
    public GameItemHolder(GonglueGameAdapter adapter, Context context, View view) {
        this.adapter = adapter;
        this.context = context;
        this.view = view;

        nameView = (TextView) view.findViewById(R.id.itemName);
        countView = (TextView) view.findViewById(R.id.itemCount);
        descriptView = (TextView) view.findViewById(R.id.itemDescript);
        iconView = (ImageView) view.findViewById(R.id.itemIcon);
    }

    final void bind(int position) {
        if (position >= adapter.getCount()) {
            return;
        }
        
        this.position = position;
        
        GameInfo gameInfo = (GameInfo) adapter.getItem(position); 
        
        nameView.setText(gameInfo.name);
        descriptView.setText(gameInfo.label3);
        // prefer the icon of the installed app with the same package name
        AppInfo albApp = null;
        Iterator<AppInfo> iterator = AppContext.getInstance().sharedApps.iterator();
        while (iterator.hasNext()) {
        	albApp = iterator.next();
        	if (albApp.getPackageName().equals(gameInfo.pkgname)) {
        		break;
        	}
        	// Reset after each mismatch, so albApp is null after the loop unless a match caused
        	// the break.
        	albApp = null;
        }
        if (null != albApp) {
			iconView.setImageDrawable(albApp.getDrawable());
		} else {
			ImageLoader.getInstance().displayImage(gameInfo.icon, iconView, adapter.imageOptions);
		}
    }
    
    public void openGonglue() {
    	GameInfo gameInfo = (GameInfo) adapter.getItem(position);
    	// The game is passed through the shared app context; the intent below carries no extras.
    	AppContext.getInstance().gameInfo = gameInfo;
    	
    	Intent act = new Intent(context, GonglueActivity.class);
    	context.startActivity(act);
    }
}
