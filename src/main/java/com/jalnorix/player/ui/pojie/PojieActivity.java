/*
 * Screen that shows a game's two crack lists, using the game taken from the shared app context in
 * onCreate. initViews sets the header title from the game's name. It then builds one adapter over
 * cracks and one over cracks_more, each on its own list view with load-more, refresh and scrollbar
 * turned off. A list is hidden and replaced by its message text when its source list is null or
 * empty. A receiver registered for a refresh broadcast keeps the installed flags current and is
 * unregistered in onDestroy.
 */
package com.jalnorix.player.ui.pojie;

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

public class PojieActivity extends BaseActivity {
    Context context;
    ImageView backButton;
    TextView titleView;
    MyListView crackList1;
    CrackAdapter adapter1;
    MyListView crackList2;
    CrackAdapter adapter2;
    GameInfo gameInfo = null;
    TextView emptyView1,emptyView2;
    CrackRefreshReceiver refreshReceiver;
    
    private View.OnClickListener backListener = new BackClickListener(this);
    
    private void initViews() {
        backButton = (ImageView) findViewById(R.id.headview_back);
        titleView = (TextView) findViewById(R.id.headview_title);
        emptyView1 = (TextView)findViewById(R.id.tabview_msg1);
        emptyView2 = (TextView)findViewById(R.id.tabview_msg2);
        
        // The game must be set on the app context before this screen opens, because its name is
        // read here.
        titleView.setText(gameInfo.name + "汉化破解");
        backButton.setOnClickListener(backListener);
        
        // Mode 0 selects the game's cracks list; adapter2 below uses mode 1 for cracks_more.
        adapter1 = new CrackAdapter(context, gameInfo, 0);
        crackList1 = (MyListView) findViewById(R.id.chajian_listview1);
        crackList1.setLoadMoreEnabled(false);
        crackList1.setRefreshEnabled(false);
        crackList1.setHaveScrollbar(false);
        crackList1.setAdapter(adapter1);
        crackList1.setOnItemClickListener(new PojieItemClickListener(this));
        
        adapter2 = new CrackAdapter(context, gameInfo, 1);
        crackList2 = (MyListView) findViewById(R.id.chajian_listview2);
        crackList2.setLoadMoreEnabled(false);
        crackList2.setRefreshEnabled(false);
        crackList2.setHaveScrollbar(false);
        crackList2.setAdapter(adapter2);
        crackList2.setOnItemClickListener(new PojieItemClickListener2(this));
        
        // Visibility is decided from the game's lists directly, and the adapters read those same
        // lists.
        updateEmptyViews();
    }
    
    private void updateEmptyViews() {
    	if (gameInfo != null && gameInfo.cracks != null && gameInfo.cracks.size() > 0) {
    		crackList1.setVisibility(android.view.View.VISIBLE);
    		emptyView1.setVisibility(android.view.View.GONE);
    	}
    	else {
    		crackList1.setVisibility(android.view.View.GONE);
    		emptyView1.setVisibility(android.view.View.VISIBLE);
    	}
    	if (gameInfo != null && gameInfo.cracks_more != null && gameInfo.cracks_more.size() > 0) {
    		crackList2.setVisibility(android.view.View.VISIBLE);
    		emptyView2.setVisibility(android.view.View.GONE);
    	}
    	else {
    		crackList2.setVisibility(android.view.View.GONE);
    		emptyView2.setVisibility(android.view.View.VISIBLE);
    	}
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chajian);
        
        this.context = this;
        // Read before initViews, which depends on it.
        gameInfo = AppContext.getInstance().gameInfo;
        refreshReceiver = new CrackRefreshReceiver(this);
        // Registered before the adapters exist; the receiver skips adapters that are still null.
        AppContext.getInstance().registerReceiver(refreshReceiver, "com.liux.app.action.ChajianListView_Refresh");
        
        initViews();
    }
    
    @Override
    protected void onDestroy() {
        // Unregistered before the base class runs its own teardown, so no refresh reaches a
        // destroyed screen.
        if (refreshReceiver != null) {
            AppContext.getInstance().unregisterLocalReceiver(refreshReceiver);
            refreshReceiver = null;
        }
        super.onDestroy();
    }
}
