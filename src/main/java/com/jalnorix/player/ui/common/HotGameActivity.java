/*
 * Shows hot-zone items as horizontal pages in a ScrollLayout, with the "type" intent extra
 * choosing where they come from. Type 0 starts a HotGameLoadTask and leaves the loading view
 * showing. Any other type hides the loading view. Type 2 also builds one page per hot zone that
 * has an image, taken from the repository held by AppContext, and then snaps to the page for the
 * requested position. Page changes go to HotGamePageListener, and pressing back cancels a load
 * task that is still pending.
 */
package com.jalnorix.player.ui.common;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalnorix.player.R;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.json.HotZoneInfo;
import com.jalnorix.player.repository.GameRepository;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.BaseActivity;
import com.jalnorix.player.util.StringUtils;
import com.jalnorix.player.widget.FlowPositionListener;
import com.jalnorix.player.widget.ScrollLayout;

import java.util.ArrayList;
import java.util.List;

public class HotGameActivity extends BaseActivity
{
	
	Context context;
	AppContext appContext;
	GameRepository hotZoneRepository;
	
	/**
	 * One item view per page added to scrollLayout, kept in the same order as the gameInfos list
	 * built in initViews.
	 */
	List<HotGameItemView> hotZoneViews = new ArrayList<HotGameItemView>();
	
	int type = 1;
	int position = 0;
	String url = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hot_game);
		
		this.context = this;
		this.appContext = AppContext.getInstance();
		// The repository can be null; every read of the hot zones below checks for that first.
		this.hotZoneRepository = appContext.userManager;
		
		this.type = getIntent().getIntExtra( "type", 1 );
		this.position = getIntent().getIntExtra( "position", 0 );
		this.url = getIntent().getStringExtra( "url" );
		
		initViews();
	}
	
	ImageView backButton;
	
	RelativeLayout loadView;
	ScrollLayout scrollLayout;
	
	AsyncTask<Void, Integer, GameInfo> loadTask = null;
	
	private void initViews()
	{
		backButton = (ImageView) this.findViewById( R.id.headview_back );
		
		loadView = (RelativeLayout) this.findViewById( R.id.loadview );
		scrollLayout = (ScrollLayout) this.findViewById( R.id.games_scrolllayout );
		
		scrollLayout.setPositionListener( scrollListener );
		
		// type 0 loads the games in the background, type 2 shows the hot zones already held in memory
		if( type == 0 )
		{
			loadTask = new HotGameLoadTask( this );
			loadTask.execute();
		}
		else
		{
			loadView.setVisibility( View.GONE );
			
			GameInfo gameInfo = null;
			List<GameInfo> gameInfos = new ArrayList<GameInfo>();
			
			if( type == 2 )
			{
				// position indexes the full hot-zone list, including zones without an image, so it
				// is bounds-checked before use.
				if( hotZoneRepository != null && hotZoneRepository.getHotZones() != null && hotZoneRepository.getHotZones().size() > position )
					gameInfo = hotZoneRepository.getHotZones().get( position );
				
				if( hotZoneRepository != null && hotZoneRepository.getHotZones() != null )
				for( HotZoneInfo gzi : hotZoneRepository.getHotZones() )
				{
					if( !StringUtils.isEmpty( gzi.zone_image ) )
					{
						HotGameItemView itemView = new HotGameItemView( context, gzi );
						hotZoneViews.add( itemView );
						
						scrollLayout.addView( itemView.getView() );
						
						gameInfos.add( gzi );
					}
				}
			}
			
			// Maps position from the unfiltered list onto the page list by matching ids. Example:
			// zones A (no image), B, C with position 2 select C; pages are [B, C], so position
			// becomes 1. With no match, or for type 1 where no pages are built, position keeps its
			// extra's value.
			for( int i = 0; i < gameInfos.size(); ++i )
			{
				GameInfo gi = gameInfos.get( i );
				if( gameInfo != null && gi.id == gameInfo.id )
					position = i;
			}
			
			scrollLayout.snapToScreen( position );
		}
		
		backButton.setOnClickListener( new CloseClickListener( this ) );
	}
	
	@Override
	public void onBackPressed()
	{
		// cancel(true) also interrupts the task's background thread if it is running.
		if( loadTask != null && !loadTask.isCancelled() )
			loadTask.cancel( true );
		
		super.onBackPressed();
	}
	
	/**
	 * Field initializers run during construction, so this listener already exists when initViews
	 * registers it.
	 */
	private FlowPositionListener scrollListener = new HotGamePageListener( this );
}
