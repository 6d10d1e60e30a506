/*
 * Feeds a list view with articles taken from a StrategyConnector, one inflated row per post. Each
 * new row gets a GonglueItemViewHolder stored as its tag, and recycled rows reuse that holder, so
 * every row is filled through holder.bind(position). The holders read the adapter's package fields
 * directly: list for data, dateFormat and imageOptions for display, and intent, which a holder
 * creates on first use and reuses for later opens.
 */
package com.jalnorix.player.ui.gonglue;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalnorix.player.R;
import com.jalnorix.player.repository.StrategyConnector;

import java.text.SimpleDateFormat;

public class GonglueAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context = null;

	/**
	 * All holders use this one format both to parse and to re-format post times, so a time shows
	 * only if it already matches this pattern.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	DisplayImageOptions imageOptions;

	StrategyConnector list;
	Intent intent;

	public GonglueAdapter(Context context, StrategyConnector list) {
		this.context = context;
		this.list = list;
		this.inflater = LayoutInflater.from(context);

		// display options for the item icons, using the loading icon as placeholder
		imageOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.loading_icon)
			.showImageForEmptyUri(R.drawable.loading_icon)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.considerExifParams(true)
			.build();
	}

	@Override
	public int getCount() {
		// A null list makes the adapter empty instead of throwing.
		return list == null ? 0 : list.getCount();
	}

	@Override
	public Object getItem(int position) {
		return list == null ? null : list.getPost(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the row position itself.
		return list == null ? 0 : position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GonglueItemViewHolder holder;
		// Only a fresh row is inflated and gets a new holder stored in its tag; a recycled row
		// hands back its existing holder.
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.activity_home_view_homepage_hotnews_item, null);
			holder = new GonglueItemViewHolder(this, context, convertView);
			convertView.setTag(holder);
		} else {
			holder = (GonglueItemViewHolder) convertView.getTag();
		}
		holder.bind(position);
		return convertView;
	}
}
