/*
 * Lists games for a list view, with one GameItemHolder per inflated row kept in the row's tag. It
 * builds one set of image display options, and holders read it through the package-visible field
 * when they load icons. The games list is held by reference, and setGames replaces it without
 * refreshing the view.
 */
package com.jalnorix.player.ui.gonglue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalnorix.player.R;
import com.jalnorix.player.json.GameInfo;

import java.util.List;

public class GonglueGameAdapter extends BaseAdapter {
    private LayoutInflater inflater;
	private List<GameInfo> games;
	private Context context;
	DisplayImageOptions imageOptions;
	
	public GonglueGameAdapter(Context context, List<GameInfo> games) {
	    this.context = context;
	    this.inflater = LayoutInflater.from(context);
	    // Shows the download icon while loading and for an empty URL, caches in memory and on
	    // disk, and applies EXIF orientation.
	    this.imageOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.download_icon)
		.showImageForEmptyUri(R.drawable.download_icon)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.build();
		setGames(games);
	}
	
	public void setGames(List<GameInfo> games) {
		// Callers must call notifyDataSetChanged after this so the list view redraws.
		this.games = games;
	}

	@Override
	public int getCount() {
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
	    GameItemHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_home_view_gonglue_listview_item, null);
            holder = new GameItemHolder(this, context, convertView);
            convertView.setTag(holder);
        } else {
            holder = (GameItemHolder)convertView.getTag();
        }
        holder.bind(position);
		
		return convertView;
	}

}
