/*
 * Shows a game's archives in two non-paging lists, filled from the game info held by the shared
 * AppContext. The two GameArchiveAdapters are built with a third argument of 0 and 1. Each list
 * gives way to an empty-message view when its source list (archives or archives_more) is empty.
 * onCreate must store the context and game info before building the views, because the title and
 * both adapters read them. An ArchiveChangeReceiver is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.jalnorix.player.ui.cundang;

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

public class CundangActivity extends BaseActivity {

	GameInfo gameInfo = null;
	
	Context context;
	/**
	 * Created when the activity object is constructed, so it is ready before initViews attaches it
	 * to the back button.
	 */
	private View.OnClickListener backListener = new CundangCloseListener(this);
	ArchiveChangeReceiver refreshReceiver;
	
	TextView titleView;
	ImageView backButton;
	GameArchiveAdapter adapter1, adapter2;
	
	MyListView listView1, listView2;
	TextView emptyView1, emptyView2;
	private void initViews(){
		backButton = (ImageView)this.findViewById(R.id.headview_back);
		titleView = (TextView)this.findViewById(R.id.headview_title);	
		emptyView1 = (TextView)this.findViewById(R.id.tabview_msg1);
		emptyView2 = (TextView)this.findViewById(R.id.tabview_msg2);
		
		titleView.setText(gameInfo.name + "存档");
		backButton.setOnClickListener(backListener);
		
		adapter1 = new GameArchiveAdapter(context, gameInfo, 0);
		listView1 = (MyListView)findViewById(R.id.cundang_listview1);
		// Refresh, load-more and the scrollbar are all turned off, so each list shows only what
		// its adapter holds.
		listView1.setRefreshEnabled(false);
		listView1.setLoadMoreEnabled(false);
		listView1.setHaveScrollbar(false);
		listView1.setAdapter(adapter1);
		listView1.setOnItemClickListener(new ArchiveListClickListener(this));
		
		adapter2 = new GameArchiveAdapter(context, gameInfo, 1);
		listView2 = (MyListView)findViewById(R.id.cundang_listview2);
		listView2.setRefreshEnabled(false);
		listView2.setLoadMoreEnabled(false);
		listView2.setHaveScrollbar(false);		
		listView2.setAdapter(adapter2);
		listView2.setOnItemClickListener(new CundangItemClickListener(this));
		
		updateListVisibility();
	}
	
	private void updateListVisibility() {
		// A null game info, a null list or an empty list all count as empty. For example, archives
		// of size 0 hides listView1 and shows emptyView1.
		if(gameInfo != null && gameInfo.archives != null && gameInfo.archives.size() > 0){
			listView1.setVisibility(View.VISIBLE);
			emptyView1.setVisibility(View.GONE);
		}else{
			listView1.setVisibility(View.GONE);
			emptyView1.setVisibility(View.VISIBLE);
		}
		if(gameInfo != null && gameInfo.archives_more != null && gameInfo.archives_more.size() > 0){
			listView2.setVisibility(View.VISIBLE);
			emptyView2.setVisibility(View.GONE);
		}else{
			listView2.setVisibility(View.GONE);
			emptyView2.setVisibility(View.VISIBLE);
		}
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cundang);
        
        context = this;
        // Must be set before initViews, which reads gameInfo.name for the title and passes
        // gameInfo to both adapters.
        gameInfo = AppContext.getInstance().gameInfo;
        
        refreshReceiver = new ArchiveChangeReceiver(this);
        // Registered under a fixed action string; the matching unregister in onDestroy ties the
        // receiver's lifetime to this activity.
        AppContext.getInstance().registerReceiver(refreshReceiver, 
    			"com.liux.app.action.CundangListView_Refresh");
        
        initViews();
    }
    
	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppContext.getInstance().unregisterLocalReceiver(refreshReceiver);
	}
    
}
