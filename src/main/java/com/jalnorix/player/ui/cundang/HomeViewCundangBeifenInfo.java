/*
 * Shows the saved backups for one game. The Backups object passed in the intent extras under
 * "data" supplies the title and the package name. BackupTable is queried by that package, and the
 * result fills a BackupListAdapter. loadBackups must run before initViews, because it replaces
 * backupList, and initViews checks that list's size and hands it to the adapter.
 */
package com.jalnorix.player.ui.cundang;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.database.BackupTable;
import com.jalnorix.player.json.Backups;
import com.jalnorix.player.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeViewCundangBeifenInfo extends BaseActivity {
	HomeViewCundangBeifenInfo context;
	
	ListView listView;
	TextView titleView;
	TextView emptyView;
	
	BackupTable backupDao;
    List<Backups> backupList = new ArrayList<Backups>();
    private BackupListAdapter adapter;
    Backups backups;
	
	private void initViews() {
		listView = (ListView) findViewById(R.id.cundang_lv_infos);
		titleView = (TextView) findViewById(R.id.headview_title); 
		emptyView = (TextView) findViewById(R.id.cundang_txt_nodata); 
		
		titleView.setText(backups.getName());
		// An empty query result makes the no-data text visible; the list still gets an adapter
		// over the empty list.
		if(backupList.size() == 0){
			emptyView.setVisibility(View.VISIBLE);
		}
	    
	    adapter = new BackupListAdapter(context, backupList);
	    listView.setAdapter(adapter);
	}
	
	private List<Backups> loadBackups(){
		// Reassigns the field, so the earlier empty list is dropped in favour of the query result.
		backupList = backupDao.queryByPkname(backups.getPkname());
		return backupList;
	}
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_home_view_cundang_beifen_info);
	    
	    context = this;

	    findViewById(R.id.headview_back).setOnClickListener(new BeifenInfoCloseListener(this));
	    
	    Bundle bundle = getIntent().getExtras();
        backups = (Backups)bundle.getSerializable("data");
        
        backupDao = new BackupTable(context);
        loadBackups();
	    
	    initViews();
	}
}
