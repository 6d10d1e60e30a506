/*
 * Shows recommended zones from the shared GameRepository in a grid, with a load view in place of
 * the grid while the home data is refreshing or when there are no zones. refresh redraws the
 * adapter over the list it received at construction and recomputes visibility; taps go to
 * ZoneItemClickListener.
 */
package com.jalnorix.player.ui.gonglue;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.repository.GameRepository;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.widget.MyGridView;

public class GonglueZonePage {
	Context context;
	AppContext appContext;
	GameRepository dataManager;
	
    private View rootView;
	
	RelativeLayout loadView;
	RelativeLayout progressView;
	TextView loadText;
	
    
	MyGridView gridView;
    HotZoneAdapter gridAdapter;
	
	public GonglueZonePage(Context context) {
		this.context = context;
		appContext = AppContext.getInstance();
		dataManager = appContext.userManager;
		
		initView();
	}
	
    private void initView() {
        //Load view.
        rootView = View.inflate(context, R.layout.activity_home_view_gonglue_zone, null);
    	loadView = (RelativeLayout)rootView.findViewById(R.id.loadview);
    	progressView = (RelativeLayout)rootView.findViewById(R.id.loadview_progress);
    	loadText = (TextView)rootView.findViewById(R.id.loadview_msg);

        //List view.
    	gridAdapter = new HotZoneAdapter(context, dataManager.getHotZones());
    	gridView = (MyGridView)rootView.findViewById(R.id.gonglue_gridView);
    	gridView.setAdapter(gridAdapter);
    	gridView.setOnItemClickListener(new ZoneItemClickListener(this));
    	
        updateVisibility();
    }
    
    private void updateVisibility() {
        // As on the game page, the shared refreshing flag takes priority over whether zones are
        // available.
        if (AppContext.homeRefreshing) {
        	gridView.setVisibility(View.GONE);
        	loadView.setVisibility(View.VISIBLE);
        	
        }
        else if (dataManager.getHotZones() != null && dataManager.getHotZones().size() > 0) {
            gridView.setVisibility(View.VISIBLE);
            loadView.setVisibility(View.GONE);
            
        }
        else {//Show load hint view.
        	// In the empty case the spinner is hidden and a fixed hint text replaces the loading
        	// message.
        	gridView.setVisibility(View.GONE);
            progressView.setVisibility(View.GONE);
            loadText.setText("暂无推荐专区");
            
        }
    }
	
	public View getView() {
		return rootView;
	}
	
	public void refresh() {
        if (gridAdapter != null) {
        	gridAdapter.notifyDataSetChanged();
        }
        
        updateVisibility();
	}
}
