/*
 * Builds the My Games view: a list over the repository's main games, with paging and pull-refresh
 * off, plus a loading area. updateVisibility picks one of three states from the shared
 * homeRefreshing flag and the game count. refresh notifies the adapter and then re-runs that
 * choice, so callers should call it after the data or the flag changes.
 */
package com.jalnorix.player.ui.center;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.repository.GameRepository;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.widget.MyListView;

public class MyGamesPanel {
	private Context context;
	private View view;
	RelativeLayout loadingView;
	RelativeLayout loadingProgressView;
	TextView loadingMessage;
	GameListAdapter adapter;
	MyListView listView;
	AppContext appContext;
	GameRepository gameList;

	public MyGamesPanel(Context context) {
		this.context = context;
		this.appContext = AppContext.getInstance();
		this.gameList = appContext.userManager;
		initView();
	}

	private void initView() {
		view = View.inflate(context, R.layout.activity_home_view_games_my, null);
		loadingView = (RelativeLayout) view.findViewById(R.id.loadview);
		loadingProgressView = (RelativeLayout) view.findViewById(R.id.loadview_progress);
		loadingMessage = (TextView) view.findViewById(R.id.loadview_msg);

		// My Games
		adapter = new GameListAdapter(context, gameList.getMainGames());
		listView = (MyListView) view.findViewById(R.id.games_listview);
	 	listView.setLoadMoreEnabled(false);
	 	listView.setRefreshEnabled(false);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new MyGamesItemClickListener(this));
		adapter.notifyDataSetChanged();
		updateVisibility();
	}
	
	private void updateVisibility() {
		// Refreshing takes priority: the loading view shows even when games exist.
		if (AppContext.homeRefreshing) {
			listView.setVisibility(View.GONE);
			loadingView.setVisibility(View.VISIBLE);
		} else if (gameList.getMainGames() != null && gameList.getMainGames().size() > 0) {
			listView.setVisibility(View.VISIBLE);
			loadingView.setVisibility(View.GONE);
		} else {
			listView.setVisibility(View.GONE);
			loadingProgressView.setVisibility(View.GONE);
			loadingMessage.setText("没有找到游戏");
		}
	}

	public View getView() {
		return view;
	}
	
	public void refresh() {
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		updateVisibility();
	}
}
