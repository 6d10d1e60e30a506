/*
 * Holds the title and icon views of one hot-activity row and the position it was last bound to.
 * bind fills the row from the adapter, and openUrl later uses that stored position to open the
 * activity's url through Navigator.
 */
package com.jalnorix.player.ui.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.HotActivityInfo;
import com.jalnorix.player.util.Navigator;

public class HotActivityHolder {
	
	private Context context;
	final HotActivityAdapter adapter;
	
	private View view;
	private TextView titleView;
	private ImageView iconView;
	
	private int position;
	
	public HotActivityHolder(HotActivityAdapter adapter, Context context, View view) {
        this.adapter = adapter;
		this.context = context;
		this.view = view;
		
		titleView = (TextView)view.findViewById(R.id.itemTitle);
		iconView = (ImageView)view.findViewById(R.id.itemIcon);
	}
	
	final void bind(int position){
		// A position at or past the adapter count is ignored, and the row and stored position stay
		// as they were.
		if(position < adapter.getCount()){
			this.position = position;
			HotActivityInfo app = (HotActivityInfo) adapter.getItem(position);
			titleView.setText(app.title);
			// 只有前三项显示图标
			if(position==0||position==1||position==2){
				iconView.setVisibility(View.VISIBLE);
			}else{
				iconView.setVisibility(View.GONE);
			}
		}
	}
	
	public void openUrl(){
		HotActivityInfo app = (HotActivityInfo) adapter.getItem(position);
		Navigator.openCenterHomeWithUrl(context, app.url);
	}

}
