/*
 * List adapter for games. It binds each GameInfo row through a GameItemViewHolder and keeps at
 * most one row's expandable itemMore panel open. It launches a game by package name. When
 * dataLoaded or externalReady is set, launching first shows a loading dialog and runs
 * RootCheckThread; LaunchGameHandler then uses its result to show a root-failure toast or start
 * the game. Otherwise the launch intent is started directly.
 */
package com.jalnorix.player.ui.center;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalnorix.player.R;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.widget.LoadingDialog;

import java.util.List;

public class GameListAdapter extends BaseAdapter {
	Context context;
	private LayoutInflater inflater;
	List<GameInfo> games;
	/**
	 * Row whose itemMore panel is currently open, or null; it is used to collapse that panel when
	 * another row opens or the data changes.
	 */
	private View oldItemMore;

	DisplayImageOptions imageOptions;
    LoadingDialog loadingDialog;

    public GameListAdapter(Context context, List<GameInfo> list) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        setGames(list);
        
        oldItemMore = null;

        // A placeholder icon is shown while loading and for an empty URI, and images are cached
        // both in memory and on disk.
        imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.download_icon)
				.showImageForEmptyUri(R.drawable.download_icon)
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.considerExifParams(true)
				.build();
    }

    public void toggleItemMore(View newItemView) {
        if (newItemView == null)
            return;

        // Collapses the previously open row first, so only one panel is visible; tapping the same
        // row skips this and is toggled below instead.
        if (oldItemMore != null && oldItemMore != newItemView) {
            oldItemMore.findViewById(R.id.itemMore).setVisibility(View.GONE);
            oldItemMore = null;
        }

        View itemMore = newItemView.findViewById(R.id.itemMore);
        if (itemMore == null)
        	return;
        
        // Tapping an open panel closes it and clears the tracking; tapping a closed one opens it
        // and records that row.
        if (itemMore.getVisibility() == View.VISIBLE) {
        	oldItemMore = null;
            itemMore.setVisibility(View.GONE);
        } else {
        	oldItemMore = newItemView;
            itemMore.setVisibility(View.VISIBLE);
        }
    }
    
    public void setGames(List<GameInfo> games) {
        this.games = games;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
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
        GameItemViewHolder holder;

        // Views are recycled: the holder is created once per inflated view, stored in its tag, and
        // rebound to each new position.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_home_view_game_my_listview_item, null);
            holder = new GameItemViewHolder(this, context, convertView);
            convertView.setTag(holder);
        } else {
            holder = (GameItemViewHolder) convertView.getTag();
        }
        holder.bind(position);

        return convertView;
    }

    void launchGame(final int position) {
        // The root-check path is taken when either flag is set; the handler captures the position
        // and looks the game up only when the check finishes.
        if (AppContext.getInstance().dataLoaded || AppContext.getInstance().externalReady) {
            // The dialog is created lazily once and reused for later launches.
            if (loadingDialog == null)
                loadingDialog = new LoadingDialog(context);
            loadingDialog.setMessage("正在获取root权限....");
            loadingDialog.show();

            LaunchGameHandler mHandler = new LaunchGameHandler(this, position);

            // 检测root权限
            RootCheckThread sendMessage = new RootCheckThread(this, mHandler);
            sendMessage.start();
        }
        else {
            // getLaunchIntentForPackage returns null for packages without a launcher activity, and
            // in that case nothing happens.
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(games.get(position).pkgname);
            if (launchIntent != null)
                context.startActivity(launchIntent);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Recycled rows can be rebound to other data, so the open panel is collapsed before the
        // list refreshes.
        if (oldItemMore != null) {
            oldItemMore.findViewById(R.id.itemMore).setVisibility(View.GONE);
            oldItemMore = null;
        }
        
        super.notifyDataSetChanged();
    }
}
