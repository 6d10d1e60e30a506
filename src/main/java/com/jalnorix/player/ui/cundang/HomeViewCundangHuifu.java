/*
 * Hosts three pages in a ScrollLayout (a BackupListPanel, an InternetArchiveView and a
 * CollectArchiveView) under tab titles with a cursor bar. The header's right button and the delete
 * bar are shared, so select-all, delete and leave-edit actions are routed to the page that
 * currentTab names. A receiver is registered in onCreate and unregistered in onDestroy. onResume
 * reloads the second and third pages every time the activity comes back.
 */
package com.jalnorix.player.ui.cundang;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.BaseActivity;
import com.jalnorix.player.widget.FlowPositionListener;
import com.jalnorix.player.widget.ScrollLayout;

public class HomeViewCundangHuifu extends BaseActivity {

	Context context;
	
	ScrollLayout scrollLayout;
	Button rightButton;
	LinearLayout batchLayout;
	private LinearLayout deleteLayout;
	BackupListPanel tab1Page;
	InternetArchiveView tab2Page;
	CollectArchiveView tab3Page;
	
	/**
	 * currentTab picks the page in every dispatch switch below; tabWidth is filled in by
	 * initTabCursor.
	 */
	int tabIndex = 0, currentTab, cursorWidth, tabWidth;
	View cursorView = null;
	Animation cursorAnimation = null;
	
	int[] tabTitleIds = new int[]
		{R.id.cundang_headtitle1, R.id.cundang_headtitle2, R.id.cundang_headtitle3};
	
	private View.OnClickListener multiSelectListener = new HuifuMultiSelectListener(this);	

	private View.OnClickListener deleteListener = new HuifuRefreshListener(this);

	private View.OnClickListener tabListener = new HuifuTabClickListener(this);

	private FlowPositionListener pageChangeListener = new HuifuTabChangeListener(this);

	/**
	 * For page 0 the flag goes to setEditMode, and for pages 1 and 2 to refreshAdapter. A
	 * currentTab outside 0 to 2 does nothing.
	 */
	void setAllChecked(boolean checked) {
		switch(currentTab){
		case 0:
			tab1Page.setEditMode(checked);
			break;
		case 1:
			tab2Page.refreshAdapter(checked);
			break;
		case 2:
			tab3Page.refreshAdapter(checked);
			break;
		}
	}
	
	private void initViews(){
		scrollLayout = (ScrollLayout) findViewById(R.id.cundang_scrolllayout);
		scrollLayout.setPositionListener(pageChangeListener);
		
		rightButton = (Button)this.findViewById(R.id.headview_right);
		batchLayout = (LinearLayout)this.findViewById(R.id.cundang_ll_piliang);
		deleteLayout = (LinearLayout)this.findViewById(R.id.cundang_ll_delete);
		
		rightButton.setOnClickListener(multiSelectListener);
		deleteLayout.setOnClickListener(deleteListener);
		

		tab1Page = new BackupListPanel(context);
		tab2Page = new InternetArchiveView(context);
		tab3Page = new CollectArchiveView(context);

		// Pages are added in the same order as tabTitleIds and the switch cases.
		scrollLayout.addView(tab1Page.getView());
		scrollLayout.addView(tab2Page.getRootView());
		scrollLayout.addView(tab3Page.getRootView());

		initTabCursor();
	}

	final void deleteSelected() {
		switch(currentTab){
		case 0:
			tab1Page.showDeleteDialog();
			break;
		case 1:
			tab2Page.showDeleteConfirm();
			break;
		case 2:
			tab3Page.showDeleteConfirm();
			break;
		}
	}
	
	/**
	 * Each page clears its selection before turning edit mode off, so no selection outlives edit
	 * mode.
	 */
	final void exitEditMode() {
		switch(currentTab){
		case 0:
			tab1Page.clearSelection();			
			tab1Page.setEditMode(false);
			break;
		case 1:
			tab2Page.clearSelection();			
			tab2Page.refreshAdapter(false);
			break;
		case 2:
			tab3Page.clearSelection();			
			tab3Page.refreshAdapter(false);
			break;
		}
	}
	
	public void initTabCursor() {		
		int tabCount = tabTitleIds.length;
		((TextView)findViewById(tabTitleIds[0])).setTextColor(
				context.getResources().getColor(R.color.tagview_title_selector));		
		for (int i = 0; i < tabTitleIds.length; i++){
			findViewById(tabTitleIds[i]).setOnClickListener(tabListener);
		}
		
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// Uses integer division: a 1080 px wide screen gives 360 px per tab, while 1000 px gives
		// 333 px, with 1 px left over.
		tabWidth = metrics.widthPixels / tabCount;
		cursorView = findViewById(R.id.cundang_headcursor);
		ViewGroup.LayoutParams layoutParams = cursorView.getLayoutParams();
		// Sizes the cursor to exactly one tab's width.
		layoutParams.width = tabWidth;
		cursorView.setLayoutParams(layoutParams);
	}
	
	HuifuDataChangeReceiver refreshReceiver;
	    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_home_view_cundang_huifu);
	    
	    context = this;
	    
	    findViewById(R.id.headview_back).setOnClickListener(new HuifuCloseListener(this));
	    
	    refreshReceiver = new HuifuDataChangeReceiver(this);
	    AppContext.getInstance().registerReceiver(refreshReceiver, 
	    			"com.liux.app.action.MyCundangListView_Refresh");

	    initViews();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppContext.getInstance().unregisterLocalReceiver(refreshReceiver);
	}
	

    @Override
    public void onResume() {
        super.onResume();
        // Resets the right button's label on every resume. tab1Page is not reloaded here.
        rightButton.setText(getString(R.string.cundang_duoxuan));
        
        tab2Page.loadData();
        tab3Page.loadData();
    }
	
}
