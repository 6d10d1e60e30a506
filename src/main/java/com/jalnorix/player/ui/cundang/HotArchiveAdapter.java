/*
 * Adapter that lists HotArchiveInfo entries, inflating a row for each new view and binding it
 * through a HotArchiveItemHolder kept in the view's tag. A null list gives a count of zero and a
 * null item. The list reference is fixed at construction, and the image options built here are
 * shared by every holder.
 */
package com.jalnorix.player.ui.cundang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalnorix.player.R;
import com.jalnorix.player.json.HotArchiveInfo;

import java.util.List;

public class HotArchiveAdapter extends BaseAdapter {
	private Context context = null;
	private List<HotArchiveInfo> items;
	private LayoutInflater inflater;
	DisplayImageOptions imageOptions;
	public HotArchiveAdapter(Context context,List<HotArchiveInfo> items) {
		super();
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
		// The loading icon stands in while an image loads and when its url is empty, and images
		// are cached in memory and on disk.
		imageOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.loading_icon)
		.showImageForEmptyUri(R.drawable.loading_icon)
		.cacheInMemory(true).cacheOnDisk(true)
		.considerExifParams(true)
		.build();
	}
	@Override
	public int getCount() {
		return items==null?0:items.size();
	}

	@Override
	public Object getItem(int position) {
		return items==null?null:items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only new views get a holder; a recycled view keeps its tagged holder and is just
		// rebound.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_home_view_hometool_newtool_item, null);
			HotArchiveItemHolder holder = new HotArchiveItemHolder(this,context, convertView);
			convertView.setTag(holder);
		}
		HotArchiveItemHolder holder = (HotArchiveItemHolder) convertView.getTag();
		holder.bindItem(position);

		return convertView;
	}
	
}
