/*
 * Shows two lists of tools for the game held in AppContext: a main list and a "more" list, each
 * driven by its own ToolListAdapter built from the same GameInfo with type 0 or 1. onCreate reads
 * gameInfo, registers a refresh receiver for a broadcast action, then builds the views. onDestroy
 * unregisters the receiver. Each list is swapped for its message text when its tool collection is
 * missing or empty.
 */
package com.jalnorix.player.ui.chajian;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.BaseActivity;
import com.jalnorix.player.widget.MyListView;

public class ChajianActivity extends BaseActivity
{
	Context context;
	GameInfo gameInfo = null;
	ToolListAdapter moreToolAdapter;
	ToolListAdapter toolAdapter;
	MyListView moreToolList;
	MyListView toolList;
	ChajianRefreshReceiver refreshReceiver;
	TextView moreToolEmptyView;
	TextView toolEmptyView;
	ImageView headBack;
	TextView headTitle;
	private View.OnClickListener backClickListener = new BackClickListener(this);
	
	
	private void initViews()
	{
		headBack = (ImageView) findViewById(R.id.headview_back);
		// 标题
		headTitle = (TextView) findViewById(R.id.headview_title);
		toolEmptyView = (TextView) findViewById(R.id.tabview_msg1);
		moreToolEmptyView = (TextView) findViewById(R.id.tabview_msg2);
		// Falls back to "游戏" when there is no game or no name, so a null gameInfo gives "游戏插件" and
		// a game named "Chess" gives "Chess插件".
		headTitle.setText((gameInfo == null || gameInfo.name == null ? "游戏" : gameInfo.name) + "插件");
		headBack.setOnClickListener(backClickListener);
		
		toolAdapter = new ToolListAdapter(context, gameInfo, 0);
		toolList = (MyListView) findViewById(R.id.chajian_listview1);
		// Both lists show fixed content, so pull-to-refresh and load-more are turned off.
		toolList.setRefreshEnabled(false);
		toolList.setLoadMoreEnabled(false);
		toolList.setHaveScrollbar(false);
		toolList.setAdapter(toolAdapter);
		toolList.setOnItemClickListener(new ToolItemClickListener(this));
		
		moreToolAdapter = new ToolListAdapter(context, gameInfo, 1);
		moreToolList = (MyListView) findViewById(R.id.chajian_listview2);
		moreToolList.setRefreshEnabled(false);
		moreToolList.setLoadMoreEnabled(false);
		moreToolList.setHaveScrollbar(false);
		moreToolList.setAdapter(moreToolAdapter);
		moreToolList.setOnItemClickListener(new MoreToolItemClickListener(this));
		
		updateVisibility();
	}
	
	/**
	 * Each list and its message view always get opposite states: the list shows only when its
	 * collection has at least one entry, and a null gameInfo, a null collection or a size of 0
	 * shows the message instead.
	 */
	private void updateVisibility()
	{
		if (gameInfo != null && gameInfo.tools != null && gameInfo.tools.size() > 0)
		{
			toolList.setVisibility(View.VISIBLE);
			toolEmptyView.setVisibility(View.GONE);
		}
		else
		{
			toolList.setVisibility(View.GONE);
			toolEmptyView.setVisibility(View.VISIBLE);
		}
		
		if (gameInfo != null && gameInfo.tools_more != null && gameInfo.tools_more.size() > 0)
		{
			moreToolList.setVisibility(View.VISIBLE);
			moreToolEmptyView.setVisibility(View.GONE);
		}
		else
		{
			moreToolList.setVisibility(View.GONE);
			moreToolEmptyView.setVisibility(View.VISIBLE);
		}
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chajian);		
		// Set before initViews, because both adapters are built with this context.
		context = this;
		
		// Read once, when the activity is created, and may be null; the title and visibility code
		// handle that case.
		gameInfo = AppContext.getInstance().gameInfo;
		
		refreshReceiver = new ChajianRefreshReceiver(this);
		AppContext.getInstance().registerReceiver(refreshReceiver, "com.liux.app.action.ChajianListView_Refresh");
		
		initViews();
	}
	
	@Override
	protected void onDestroy() {
		// Unregistered before super.onDestroy so the receiver is removed while the activity is
		// still being torn down.
		AppContext.getInstance().unregisterLocalReceiver(refreshReceiver);
		super.onDestroy();
	}
}
