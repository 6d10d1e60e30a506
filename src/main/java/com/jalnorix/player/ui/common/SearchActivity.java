/*
 * Runs an eight-category search screen that opens on a hot-tag panel loaded for the current
 * category. Picking a category in the popup swaps the icon, returns to the hot-tag panel and
 * reloads the tags. Submitting a non-empty keyword hides the keyboard and logs an analytics event.
 * It then replaces the result connector and adapter with the pair for the category and starts
 * SearchLoadTask. Flow callbacks from the result list start refresh or load-more tasks. The
 * hot-tag, loading and result panels are switched so that one is visible at a time.
 */
package com.jalnorix.player.ui.common;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.repository.SearchCdConnector;
import com.jalnorix.player.repository.SearchCdConnector2;
import com.jalnorix.player.repository.SearchCjConnector;
import com.jalnorix.player.repository.SearchConnector;
import com.jalnorix.player.repository.SearchConnectorBase;
import com.jalnorix.player.repository.SearchHotConnector;
import com.jalnorix.player.repository.SearchLbConnector;
import com.jalnorix.player.repository.SearchPjConnector;
import com.jalnorix.player.repository.SearchSqConnector;
import com.jalnorix.player.ui.BaseActivity;
import com.jalnorix.player.util.AnalyticsHelper;
import com.jalnorix.player.util.DensityUtils;
import com.jalnorix.player.util.LogUtils;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.util.StringUtils;
import com.jalnorix.player.widget.FlowScrollCallback;
import com.jalnorix.player.widget.MyListView;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchActivity extends BaseActivity implements FlowScrollCallback
{
	final String tag = "SearchActivity";
	
	/**
	 * These finals are initialised with literals, which makes them constant variables, so search
	 * and updateTypeIcon can use them as case labels.
	 */
	public final int typeGame = 1;
	public final int typeGuide = 2;
	public final int typeArchive = 3;
	public final int typePlugin = 4;
	public final int typeForum = 5;
	public final int typeGift = 6;
	public final int typeTrick = 7;
	public final int typeCrack = 8;
	
	/**
	 * Starts on 2, the guide category, so the first hot tags loaded are for guides.
	 */
	int searchType = 2;
	
	Context context;
	ImageView backButton;
	TextView titleView;
	
	ImageView typeButton;
	ImageView typeTagButton;
	ImageView searchButton;
	EditText keywordInput;
	ImageView clearButton;
	
	PopupWindow typePopup;
	View typePopupView;
	
	GridView hotTagGrid;
	HotTagAdapter hotTagAdapter;
	SearchHotConnector hotTagData;
	
	View loadingView;
	
	MyListView resultList;
	SearchResultAdapter resultAdapter;
	SearchConnectorBase searchData;
	
	/**
	 * Order must match the PANEL_ indices below, since showPanel uses the index to pick an id.
	 */
	int[] panelIds = { R.id.ll_search_hottag, R.id.ll_search_loading, R.id.mlv_search_result };
	
	final int PANEL_HOT = 0;
	final int PANEL_LOADING = 1;
	final int PANEL_RESULT = 2;
	
	/**
	 * Shows the panel at panelIndex and hides the rest; an index outside 0 to 2 hides all three.
	 */
	void showPanel( int panelIndex )
	{
		for( int i =0; i<panelIds.length; i++ )
		{
			if(i == panelIndex){
				LogUtils.logDebugWithTag("showOnly","visible:"+i );
				findViewById( panelIds[i] ).setVisibility( View.VISIBLE );
			}
			else{
				LogUtils.logDebugWithTag("showOnly","gone:"+i );
				findViewById( panelIds[i] ).setVisibility( View.GONE );
			}
		}
	}
	
	void showTypePopup( View anchor )
	{
		// The popup is created in initTypePopup during initViews; the null check covers calls made
		// before then.
		if( typePopup != null )
			typePopup.showAsDropDown( anchor, 0, 0 );
	}
	
	private void loadHotTags( int type )
	{
		// The connector is created once and reused; only its category changes between loads.
		if( hotTagData == null )
			hotTagData = new SearchHotConnector( this );
		hotTagData.setCategory( type );
		
		new HistoryLoadTask( this ).execute();
	}
	
	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_search );
		
		this.context = this;
		
		initViews();
	}
	
	final void search( String q )
	{
		InputMethodManager imm = (InputMethodManager) getSystemService( INPUT_METHOD_SERVICE );
		// The keyboard is hidden only when the window's decor view exists, since its token is
		// needed.
		if( imm != null && getWindow().peekDecorView() != null )
		{
			InputMethodManager inputMethodManager = (InputMethodManager) getSystemService( Context.INPUT_METHOD_SERVICE );
			inputMethodManager.hideSoftInputFromWindow( getWindow().peekDecorView().getWindowToken(), 0 );
		}
		
		HashMap<String, String> attr = new HashMap<String, String>();
		attr.put( "type", "" + searchType );
		attr.put( "name", q );
		AnalyticsHelper.logEventWithParams( getApplicationContext(), "search", attr );
		
		// Before replacing the connector, the old results are cleared, the old adapter is notified
		// and the list is detached, so the list never shows stale rows. This runs only after a
		// previous search has created an adapter.
		if( resultAdapter != null )
		{
			searchData.clear();
			resultAdapter.notifyDataSetChanged();
			resultList.setAdapter( null );
		}
		
		// Plugin and trick searches share SearchCjConnector and ToolAdapter and differ only in the
		// type passed to setQuery. A searchType outside 1 to 8 keeps the previous pair, or null on
		// the first search.
		switch ( searchType )
		{
			case typeGame:
				searchData = new SearchCdConnector2( this );
				searchData.setQuery( searchType, q );
				resultAdapter = new SearchYxAdapter( this, searchData );
				break;
			case typeGuide:
				searchData = new SearchConnector( this );
				searchData.setQuery( searchType, q );
				resultAdapter = new ArticleAdapter( this, searchData );
				break;
			case typeArchive:
				searchData = new SearchCdConnector( this );
				searchData.setQuery( searchType, q );
				resultAdapter = new ArchiveAdapter( this, searchData );
				break;
			case typePlugin:
				searchData = new SearchCjConnector( this );
				searchData.setQuery( searchType, q );
				resultAdapter = new ToolAdapter( this, searchData );
				break;
			case typeForum:
				searchData = new SearchSqConnector( this );
				searchData.setQuery( searchType, q );
				resultAdapter = new PostAdapter( this, searchData );
				break;
			case typeGift:
				searchData = new SearchLbConnector( this );
				searchData.setQuery( searchType, q );
				resultAdapter = new GiftAdapter( this, searchData );
				break;
			case typeTrick:
				searchData = new SearchCjConnector( this );
				searchData.setQuery( searchType, q );
				resultAdapter = new ToolAdapter( this, searchData );
				break;
			case typeCrack:
				searchData = new SearchPjConnector( this );
				searchData.setQuery( searchType, q );
				resultAdapter = new PatchAdapter( this, searchData );
				break;
		}
		
		resultList.setAdapter( resultAdapter );
		// The activity is registered as the list's flow callback, which drives onFlowStarted and
		// onFlowStopped.
		resultList.setonRefreshListener( this );
		
		loadResults();
	}
	
	private void initViews()
	{
		backButton = (ImageView) this.findViewById( R.id.headview_back );
		titleView = (TextView) this.findViewById( R.id.headview_title );
		
		backButton.setOnClickListener( backListener );
		
		typeButton = (ImageView) this.findViewById( R.id.iv_search_type );
		typeButton.setOnClickListener( typeClickListener );
		
		typeTagButton = (ImageView) this.findViewById( R.id.iv_search_type_tag );
		typeTagButton.setOnClickListener( typeClickListener );
		
		searchButton = (ImageView) this.findViewById( R.id.iv_search_btn );
		searchButton.setOnClickListener( searchClickListener );
		
		keywordInput = (EditText) this.findViewById( R.id.et_search_keyword );
		keywordInput.addTextChangedListener( keywordWatcher );
		keywordInput.setOnKeyListener( keyListener );
		
		clearButton = (ImageView) this.findViewById( R.id.iv_search_clear );
		clearButton.setOnClickListener( clearClickListener );
		
		hotTagGrid = (GridView) this.findViewById( R.id.gv_search_hottag );
		hotTagAdapter = new HotTagAdapter( this, new ArrayList<String>() );
		hotTagGrid.setAdapter( hotTagAdapter );
		hotTagGrid.setOnItemClickListener( new SearchSuggestClickListener( SearchActivity.this ) );
		
		loadingView = this.findViewById( R.id.ll_search_loading );
		
		resultList = (MyListView) this.findViewById( R.id.mlv_search_result );
		resultList.setRefreshEnabled( false );
		resultList.setOnItemClickListener( new ResultItemClickListener( this ) );
		
		initTypePopup();
		
		// The hot-tag panel shows first while its tags load for the default category.
		showPanel( PANEL_HOT );
		
		loadHotTags( searchType );
	}
	
	private void initTypePopup()
	{
		LayoutInflater inflater = (LayoutInflater) this.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
		typePopupView = inflater.inflate( R.layout.popup_search_types, null );
		
		typePopup = new PopupWindow( this.getApplicationContext() );
		typePopup.setContentView( typePopupView );
		
		typePopupView.findViewById( R.id.iv_search_type_btn_1 ).setOnClickListener( typeItemListener );
		typePopupView.findViewById( R.id.iv_search_type_btn_2 ).setOnClickListener( typeItemListener );
		typePopupView.findViewById( R.id.iv_search_type_btn_3 ).setOnClickListener( typeItemListener );
		typePopupView.findViewById( R.id.iv_search_type_btn_4 ).setOnClickListener( typeItemListener );
		typePopupView.findViewById( R.id.iv_search_type_btn_5 ).setOnClickListener( typeItemListener );
		typePopupView.findViewById( R.id.iv_search_type_btn_6 ).setOnClickListener( typeItemListener );
		typePopupView.findViewById( R.id.iv_search_type_btn_7 ).setOnClickListener( typeItemListener );
		typePopupView.findViewById( R.id.iv_search_type_btn_8 ).setOnClickListener( typeItemListener );
		
		// 200 by 140 dp, converted to pixels for the current screen density.
		typePopup.setWidth( DensityUtils.dpToPx( this, 200 ) );
		typePopup.setHeight( DensityUtils.dpToPx( this, 140 ) );
		typePopup.setAnimationStyle( R.style.Animations_GrowFromTopLeft );
		// PopupWindow needs a background drawable for outside touches to dismiss it, alongside
		// setOutsideTouchable; focusable lets it take key and touch focus.
		typePopup.setBackgroundDrawable( new BitmapDrawable() );
		typePopup.setOutsideTouchable( true );
		typePopup.setFocusable( true );
	}
	
	final void submitSearch()
	{
		// A blank keyword shows a toast instead of searching.
		if( keywordInput != null && !StringUtils.isEmpty( keywordInput.getText().toString() ) )
		{
			search( keywordInput.getText().toString() );
		}
		else
		{
			Navigator.showToastMessage( this, "输入框不能为空！" );
		}
	}
	
	/**
	 * Sets the icon for searchType, then returns to the hot-tag panel and reloads the tags for the
	 * new category. Nothing happens if the views are not initialised yet.
	 */
	final void updateTypeIcon()
	{
		if( typeButton != null )
		{
			switch ( searchType )
			{
				case typeGame:
					typeButton.setImageResource( R.drawable.search_type_tag_youxi );
					break;
				case typeGuide:
					typeButton.setImageResource( R.drawable.search_type_tag_gonglue );
					break;
				case typeArchive:
					typeButton.setImageResource( R.drawable.search_type_tag_cundang );
					break;
				case typePlugin:
					typeButton.setImageResource( R.drawable.search_type_tag_chajian );
					break;
				case typeForum:
					typeButton.setImageResource( R.drawable.search_type_tag_shequ );
					break;
				case typeGift:
					typeButton.setImageResource( R.drawable.search_type_tag_libao );
					break;
				case typeTrick:
					typeButton.setImageResource( R.drawable.search_type_tag_anjian );
					break;
				case typeCrack:
					typeButton.setImageResource( R.drawable.search_type_tag_pojie );
					break;
			}
			
			showPanel( PANEL_HOT );
			loadHotTags( searchType );
		}
	}
	
	private void loadResults()
	{
		new SearchLoadTask( this ).execute();
	}
	
	/**
	 * A flow starting on the result list triggers a refresh of the results.
	 */
	@Override
	public void onFlowStarted()
	{
		new RefreshTask( this ).execute();
	}
	
	/**
	 * A flow stopping on the result list triggers loading the next batch.
	 */
	@Override
	public void onFlowStopped()
	{
		new LoadMoreTask( this ).execute();
	}
	
	/**
	 * These listeners are built at construction, before initViews attaches them; each holds a
	 * reference to this activity.
	 */
	private View.OnClickListener backListener = new BackClickListener2( this );
	
	private TextWatcher keywordWatcher = new SearchTextWatcher( this );
	
	private View.OnKeyListener keyListener = new SearchEnterKeyListener( this );
	
	private View.OnClickListener typeClickListener = new SearchClickListener( this );
	
	private View.OnClickListener searchClickListener = new SearchStartListener( this );
	
	private View.OnClickListener clearClickListener = new ClearInputListener( this );
	
	private View.OnClickListener typeItemListener = new SearchTypeListener( this );
	
}
