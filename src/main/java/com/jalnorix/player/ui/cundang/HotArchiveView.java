/*
 * Builds the hot-archive page from the list returned by GameRepository.getHotArchives. The
 * constructor inflates the layout, binds a HotArchiveAdapter2 to a list with refresh and load-more
 * turned off, and sets the first visibility state. refresh() later redraws the adapter and
 * re-evaluates whether the list, the loading panel or the empty message shows.
 */
package com.jalnorix.player.ui.cundang;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.repository.GameRepository;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.widget.MyListView;

/**
 * 存档系统-热门存档
 *
 */
public class HotArchiveView {
	//核心组件
	Context context;
	AppContext appContext;
	private View rootView;

	//布局组件
	RelativeLayout loadView;
	RelativeLayout loadProgressView;
	TextView loadMsgView;
	MyListView listView;
	
	//Adapter
	HotArchiveAdapter2 adapter;
	
	GameRepository data;
	
	public HotArchiveView(Context context){
		this.context = context;
		appContext = AppContext.getInstance();
		data = appContext.userManager;
		initView();
	}
	
	private void initView(){
		rootView = View.inflate(context, R.layout.activity_home_view_cundang_hot, null);

		loadView = (RelativeLayout) rootView.findViewById(R.id.loadview);
		loadProgressView = (RelativeLayout) rootView.findViewById(R.id.loadview_progress);
		loadMsgView = (TextView) rootView.findViewById(R.id.loadview_msg);

		// The adapter receives whatever list getHotArchives returns at construction time.
		adapter = new HotArchiveAdapter2(context, data.getHotArchives());
		listView = (MyListView) rootView.findViewById(R.id.cundang_listview);
		// Both pull gestures are off, so this page never starts a refresh or load-more itself.
		listView.setRefreshEnabled(false);
		listView.setLoadMoreEnabled(false);
		
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new HotArchiveItemClickListener(this));
		
		updateVisibility();
	}
	
	private void updateVisibility() {
		// While the global home refresh runs, the loading panel shows even if data exists.
		if (AppContext.homeRefreshing) {
			listView.setVisibility(View.GONE);
			loadView.setVisibility(View.VISIBLE);
		} else {
			if (data.getHotArchives() != null && data.getHotArchives().size() > 0) {
				listView.setVisibility(View.VISIBLE);
				loadView.setVisibility(View.GONE);
			} else {
				listView.setVisibility(View.GONE);
				// For a null or empty list, only the spinner is hidden and the text is set;
				// loadView itself is not made visible here.
				loadProgressView.setVisibility(View.GONE);
				loadMsgView.setText("暂无推荐存档");
			}
		}
	}
	
	public View getRootView() {
		return rootView;
	}
	
	public void refresh() {
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		updateVisibility();
	}

}
