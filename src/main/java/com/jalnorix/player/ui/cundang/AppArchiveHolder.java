/*
 * Holds the views of one AppArchiveAdapter row and fills them from the adapter's list. It keeps
 * the archive it last bound so the action button can open that archive's page in
 * CundangDetailActivity. Because rows are recycled, bind replaces the stored archive, the texts,
 * the icon and the click listener each time.
 */
package com.jalnorix.player.ui.cundang;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalnorix.player.R;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.StringUtils;

public class AppArchiveHolder {
	final AppArchiveAdapter owner;
	
	private Context context;
	
	private TextView name;
	private TextView descript;
	private ImageView icon;
	private Button action;

	/**
	 * Set only in bind, and read by openDetail, so bind must run before the button can be used.
	 */
	private GameInfo.Archive archive = null;
	
	public AppArchiveHolder(AppArchiveAdapter owner, Context context, View view) {
		this.owner = owner;
		
		this.context = context;
		this.name = (TextView)view.findViewById(R.id.itemName);
		this.descript = (TextView)view.findViewById(R.id.itemDescript);
		this.icon = (ImageView)view.findViewById(R.id.itemIcon);
		this.action = (Button)view.findViewById(R.id.itemDown);
	}
	
	
	public void openDetail(){
		Intent intent = new Intent(context, CundangDetailActivity.class);
		intent.putExtra("title", "存档简介");
		intent.putExtra("url", archive.detail_url);
		intent.putExtra("type", 0);
		// NEW_TASK lets a context that is not an activity start the screen; from API 11 CLEAR_TASK
		// also clears the task the screen starts in.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		
        if (Build.VERSION.SDK_INT >= 11) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    	
    	context.startActivity(intent);
    	
    	// Sends an empty message 0 to the app-wide main handler after the launch; the handler
    	// decides what that message does.
    	AppContext.getInstance().mainHandler.sendEmptyMessage(0);
	}
	
	
	public void bind(int position){
		archive = this.owner.archives.get(position);
		
		name.setText(archive.name);
		descript.setText(archive.descript);
		
		if (!StringUtils.isEmpty(archive.icon)) {
			ImageLoader.getInstance().displayImage(archive.icon, icon, owner.imageOptions);
		} else {
			icon.setImageResource(R.drawable.download_icon);
		}
		
		// The label and colour follow isdownload, but both states get the same detail listener
		// below.
		if (archive.isdownload) {
			action.setBackgroundResource(R.drawable.selector_button_green);
			action.setText("使用");
		} else {
			action.setBackgroundResource(R.drawable.selector_button_red);
			action.setText("下载");
		}	
		
		action.setOnClickListener(new AppArchiveDetailClickListener(this));		
	}

}
