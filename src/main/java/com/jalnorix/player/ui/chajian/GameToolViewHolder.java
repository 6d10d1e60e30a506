/*
 * Binds one tool grid cell to its GameToolItem and acts on a click according to the item's type.
 * Most types post a message code to AppContext's main handler, and some then call an action method
 * on the adapter. performAction reads item, which stays null until bind has run with a position in
 * range.
 */
package com.jalnorix.player.ui.chajian;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.jalnorix.player.R;
import com.jalnorix.player.util.DebugLog;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.ui.AppContext;

public class GameToolViewHolder {

	final GameToolAdapter adapter;
	private GameToolItem item;

	private ImageView pictureView;
	private Context context;
	private View view;

	public GameToolViewHolder(GameToolAdapter adapter, Context context, View view) {
		super();
		this.adapter = adapter;
		this.context = context;
		this.view = view;
		pictureView = (ImageView) view.findViewById(R.id.imageViewPicture);
	}

	final void bind(int position) {
		// A position past the end leaves the previous item and icon in place.
		if (position < adapter.getCount()) {
			item = adapter.items.get(position);
			pictureView.setImageResource(item.icon);
		}
	}

	public void performAction() {
		// Types 1, 2, 3 and 9 post code 100 and then call the matching adapter method. Types 4, 5,
		// 6, 7 and 10 only post their own code for the main handler to act on. Type 8 only shows a
		// toast that the feature is not yet open, and any other type does nothing.
		switch (item.type) {
		case 1:
			DebugLog.log(false,")===>gametool_社区");
			AppContext.getInstance().mainHandler.sendEmptyMessage(100);
			adapter.openWebsite();
			break;
		case 2:
			DebugLog.log(false,")===>gametool_截屏");
			AppContext.getInstance().mainHandler.sendEmptyMessage(100);
			adapter.takeScreenshot();
			break;
		case 3:
			DebugLog.log(false,")===>gametool_加速");
			AppContext.getInstance().mainHandler.sendEmptyMessage(100);
			adapter.speedUpMemory();
			break;
		case 4:
			//存档
			DebugLog.log(false,")===>gametool_存档");
			AppContext.getInstance().mainHandler.sendEmptyMessage(316);
			
			
			break;
		case 5:
			DebugLog.log(false,")===>gametool_插件");
			AppContext.getInstance().mainHandler.sendEmptyMessage(315);
			break;
		case 6:
			DebugLog.log(false,")===>gametool_攻略");
			AppContext.getInstance().mainHandler.sendEmptyMessage(312);
			break;
		case 7:
			//按键
			DebugLog.log(false,")===>gametool_按键");
			AppContext.getInstance().mainHandler.sendEmptyMessage(317);
			
			break;
		case 8:
			DebugLog.log(false,")===>gametool_附近");
			Navigator.showToastMessage(adapter.context, "暂未开放此功能");
			break;
		case 9:
			DebugLog.log(false,")===>gametool_助手");
			AppContext.getInstance().mainHandler.sendEmptyMessage(100);
			adapter.openHelper();
			break;
		case 10:
			DebugLog.log(false,")===>gametool_礼包");
			AppContext.getInstance().mainHandler.sendEmptyMessage(318);
			break;
		}
	}

}
