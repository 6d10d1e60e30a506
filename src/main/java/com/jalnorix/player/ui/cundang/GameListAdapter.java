/*
 * List adapter over GameInfo items that inflates game rows and binds them through GameItemHolder,
 * with one holder per inflated view kept in the view's tag. A null list counts as empty in
 * getCount, and getItem then returns null. The image options built once here are read by every
 * holder when it loads an icon.
 */
package com.jalnorix.player.ui.cundang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalnorix.player.R;
import com.jalnorix.player.json.GameInfo;

import java.util.List;

/**
 * 存档主页适配器
 */
public class GameListAdapter extends BaseAdapter {

	private Context context;
	private List<GameInfo> items;
	private LayoutInflater inflater;
	DisplayImageOptions imageOptions;

	public GameListAdapter(Context context, List<GameInfo> items) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		// setItems only swaps the list reference; it does not notify the list view.
		this.setItems(items);
		// The download icon is shown while loading and for empty urls, and icons are cached both
		// in memory and on disk.
		imageOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.download_icon)
		.showImageForEmptyUri(R.drawable.download_icon)
		.cacheInMemory(true).cacheOnDisk(true)
		.considerExifParams(true)
		.build();
	}

	public void setItems(List<GameInfo> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Holders are created only when a row is inflated; recycled views reuse their tagged
		// holder and are rebound to the new position.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_home_view_cundang_listview_item, null);
			GameItemHolder holder = new GameItemHolder(this, context, convertView);
			convertView.setTag(holder);
		}
		GameItemHolder holder = (GameItemHolder) convertView.getTag();
		holder.bindItem(position);

		return convertView;
	}

}
