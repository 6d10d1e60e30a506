/*
 * Lists the repository's main games for backup, with a count line above the list and a search
 * button. onCreate takes the repository from AppContext.userManager before initViews, which needs
 * it for both the adapter and the count. While AppContext.homeRefreshing is set, the list is
 * hidden and the loading view shown. Otherwise the list shows when getGamesWithTools is non-null
 * and getMainGames is non-empty; if not, a no-games message is shown.
 */
package com.jalnorix.player.ui.cundang;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.repository.GameRepository;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.BaseActivity;

public class HomeViewCundangBeifen extends BaseActivity {

	/**
	 * Holds this activity; set in onCreate before initViews passes it to the adapter.
	 */
	HomeViewCundangBeifen context;
	
	AppContext appContext;
	GameRepository gameRepository;
	
    ListView listView;
    GameBackupAdapter adapter;
	RelativeLayout loadView;
	RelativeLayout loadProgressView;
    TextView loadMessageView;
    
	ImageView searchButton;
    TextView countView;

    //搜索按钮
	private View.OnClickListener searchListener = new BeifenSearchListener(this);
	private AdapterView.OnItemClickListener itemListener = new HomeBeifenItemClickListener(this);  
    
	private void initViews() {
		countView = (TextView) findViewById(R.id.cundang_txt_beifen_count);
		
		loadView = (RelativeLayout)this.findViewById(R.id.loadview);
		loadProgressView = (RelativeLayout)this.findViewById(R.id.loadview_progress);
	    loadMessageView = (TextView)this.findViewById(R.id.loadview_msg);
	    
	    listView = (ListView) findViewById(R.id.cundang_lv_list);
	      
	    listView.setOnItemClickListener(itemListener); 
	    
	    searchButton = (ImageView)this.findViewById(R.id.home_headsearch);
	    
	    searchButton.setOnClickListener(searchListener);
	    
		adapter = new GameBackupAdapter(context, gameRepository.getMainGames());
		// The format string receives the number of main games; with 4 games, its placeholder
		// becomes 4.
		countView.setText(String.format(getString(R.string.cundang_top_tip), gameRepository.getMainGames().size()));
		listView.setAdapter(adapter);
		
		updateVisibility();
	}
	
	private void updateVisibility(){
		if(AppContext.homeRefreshing){
		    listView.setVisibility(View.GONE);
			loadView.setVisibility(View.VISIBLE);
		}
		else{
			if(gameRepository.getGamesWithTools() != null && gameRepository.getMainGames().size() > 0){
			    listView.setVisibility(View.VISIBLE);	
				loadView.setVisibility(View.GONE);
			}else{
			    listView.setVisibility(View.GONE);	
				// This branch does not change loadView's own visibility; it only hides the
				// progress child and replaces the message text.
				loadProgressView.setVisibility(View.GONE);
				loadMessageView.setText("没有找到游戏");
			}
		}
	}
	
	
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_view_cundang_beifen);
        
        context = this;
				
		findViewById(R.id.headview_back).setOnClickListener(new BeifenBackListener(this));
		
		appContext = AppContext.getInstance();
		gameRepository = appContext.userManager;
		
		initViews();
    }
}
