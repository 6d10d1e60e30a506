/*
 * Shows the games that have guide articles, taken from the shared GameRepository, with a load view
 * in their place while the home data is refreshing or when there are no such games. Pull-refresh
 * and load-more are turned off, so the list changes only when refresh is called; refresh redraws
 * the adapter and recomputes visibility. Taps go to MyGameItemClickListener.
 */
package com.jalnorix.player.ui.gonglue;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.repository.GameRepository;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.widget.MyListView;

public class GonglueMyPage {
	Context context;
	AppContext appContext;
	GameRepository dataManager;
	
	private View rootView;
	
	RelativeLayout loadView;
	RelativeLayout progressView;
	TextView loadText;
	
	MyListView listView;
	GonglueGameAdapter listAdapter;	
	
	public GonglueMyPage(Context context) {
		this.context = context;
		appContext = AppContext.getInstance();
		dataManager = appContext.userManager;
		
		initView();
	}
	
    private void initView() {
        //Load view.
        rootView = View.inflate(context, R.layout.activity_home_view_gonglue_my, null);
    	loadView = (RelativeLayout)rootView.findViewById(R.id.loadview);
    	progressView = (RelativeLayout)rootView.findViewById(R.id.loadview_progress);
    	loadText = (TextView)rootView.findViewById(R.id.loadview_msg);

        //List view.
    	listAdapter = new GonglueGameAdapter(context, dataManager.getGamesWithArticles());
    	listView = (MyListView)rootView.findViewById(R.id.gonglue_listview);
    	listView.setRefreshEnabled(false);
    	listView.setLoadMoreEnabled(false);
    	listView.setAdapter(listAdapter);
    	listView.setOnItemClickListener(new MyGameItemClickListener(this));
    	
        updateVisibility();
    }
    
    private void updateVisibility() {
        // The shared AppContext.homeRefreshing flag comes first: while it is set the load view
        // shows even if games are already listed.
        if (AppContext.homeRefreshing) {
        	listView.setVisibility(View.GONE);
        	loadView.setVisibility(View.VISIBLE);
        	
        }
        else if (dataManager.getGamesWithArticles() != null && dataManager.getGamesWithArticles().size() > 0) {
            listView.setVisibility(View.VISIBLE);
            loadView.setVisibility(View.GONE);
            
        }
        else {//Show load hint view.
        	listView.setVisibility(View.GONE);
            progressView.setVisibility(View.GONE);
            loadText.setText("没有匹配到手机游戏对应的游戏攻略");
            
        }
    }
	
	public View getView() {
		return rootView;
	}
	
	public void refresh() {
        if (listAdapter != null) {
        	listAdapter.notifyDataSetChanged();
        }
        
        updateVisibility();
	}
}
