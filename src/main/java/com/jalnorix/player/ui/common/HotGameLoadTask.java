/*
 * Background task that gets the hot game's info, from the network when the repository's copy is
 * expired and from the stored copy otherwise. On the UI thread it either adds a card for the game
 * or, when the game has no zone image, opens its game zone directly and closes the hot-game
 * screen.
 */
package com.jalnorix.player.ui.common;

import android.os.AsyncTask;
import android.view.View;

import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.repository.GameInfoRepository;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.util.StringUtils;

class HotGameLoadTask extends AsyncTask<Void, Integer, GameInfo> {
		
		
		/*
		 * Variables 
		 */
		final HotGameActivity activity;
		
		
		/*
		 * Constructor
		 */
		HotGameLoadTask(HotGameActivity activity) {
			this.activity = activity;
		}
		
		
		protected GameInfo loadGame(Void... params) {	
			GameInfoRepository repository = new GameInfoRepository(activity.context, activity.url);
			if (repository.isExpired()) {
				//download
				return repository.fetchFromNetwork();
			} else {
				return repository.getGameInfo();
			}
		}
		
		protected void showGame(GameInfo result) {	
			if (!StringUtils.isEmpty(result.zone_image)) {
				HotGameItemView gameItemView = new HotGameItemView(activity.context, result);
				// Cards go into hotZoneViews in the same order as into scrollLayout, so a page
				// position reported by HotGamePageListener indexes the matching card.
				activity.hotZoneViews.add(gameItemView);
				//add the item's view as a child
				activity.scrollLayout.addView(gameItemView.getView());
				activity.loadView.setVisibility(View.GONE);
			} else {
				Navigator.openGameZone(activity.context, result);
				activity.finish();
			}
		}
		
		//this runs in the other thread
		@Override
		protected GameInfo doInBackground(Void... params) {
			return loadGame(params);
		}
		
		//this runs in UI thread
		@Override
		protected void onPostExecute(GameInfo result) {
			showGame(result);
		}
		
	}
