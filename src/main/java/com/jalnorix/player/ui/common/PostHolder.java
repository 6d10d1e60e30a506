/*
 * Caches one post row's title, time and icon views and sets the title and image from the
 * SearchSqInfo at the bound position.
 */
package com.jalnorix.player.ui.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.SearchSqInfo;
import com.jalnorix.player.util.ImageUtils;

public class PostHolder {
	private View itemView;
	private Context context;
	private TextView titleView, timeView;
	private ImageView iconView;
	private int position;
	final PostAdapter adapter;

	public PostHolder(PostAdapter adapter, Context context, View v) {
		this.adapter = adapter;
		this.context = context;
		this.itemView = v;

		this.titleView = (TextView) v.findViewById(R.id.itemTitle);
		this.timeView = (TextView) v.findViewById(R.id.itemTime);
		this.iconView = (ImageView) v.findViewById(R.id.itemIcon);
	}

	/**
	 * No time is bound for posts; only the title and image change between binds.
	 */
	void bind(int position) {
		this.position = position;

		SearchSqInfo sq = (SearchSqInfo) adapter.dataSource.getItem(position);

		this.titleView.setText(sq.title);

		// The image url and the loading drawable are passed to ImageUtils together.
		ImageUtils.displayImageWithIcon(iconView, sq.img, R.drawable.loading_icon);
	}
}
