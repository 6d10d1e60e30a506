/*
 * Backs a list widget with a list of GameInfo entries. Each new row view is inflated from one
 * layout and gets a GameInfoViewHolder stored in its tag, which does the binding. A null list is
 * shown as empty. setGames only swaps the reference, so the caller must tell the widget to redraw.
 */
package com.jalnorix.player.ui.chajian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalnorix.player.R;
import com.jalnorix.player.json.GameInfo;

import java.util.List;

public class GameInfoAdapter extends BaseAdapter {

	private Context context;

	private LayoutInflater inflater;

	private List<GameInfo> games;

	public GameInfoAdapter(Context context, List<GameInfo> games) {
		super();
		this.context = context;

		inflater = LayoutInflater.from(context);

		setGames(games);
	}

	public void setGames(List<GameInfo> games) {
		this.games = games;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so getItem and getView are never asked for a position.
		return games == null ? 0 : games.size();
	}

	@Override
	public Object getItem(int position) {
		return games == null ? null : games.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GameInfoViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_home_view_chajian_listview_item, null);
			// The holder is created once per inflated view and kept in its tag, so recycled views
			// reuse their looked-up child views.
			holder = new GameInfoViewHolder(this, context, convertView);
			convertView.setTag(holder);
		} else {
			holder = (GameInfoViewHolder) convertView.getTag();
		}
		holder.bind(position);

		return convertView;
	}

}
