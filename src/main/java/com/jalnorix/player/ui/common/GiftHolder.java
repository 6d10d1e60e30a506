/*
 * Keeps references to one gift row's views and sets its title and icon from the SearchLbInfo at
 * the bound position.
 */
package com.jalnorix.player.ui.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.SearchLbInfo;
import com.jalnorix.player.util.ImageUtils;

public class GiftHolder {
	private View itemView;
	private Context context;
	private TextView titleView, timeView;
	private ImageView iconView;
	private int position;
	final GiftAdapter adapter;

	public GiftHolder(GiftAdapter adapter, Context context, View v) {
		this.adapter = adapter;
		this.context = context;
		this.itemView = v;

		this.titleView = (TextView) v.findViewById(R.id.itemTitle);
		this.timeView = (TextView) v.findViewById(R.id.itemTime);
		this.iconView = (ImageView) v.findViewById(R.id.itemIcon);
	}

	/**
	 * Only the title and image are bound here; the time view found in the constructor is not
	 * written.
	 */
	void bind(int position) {
		this.position = position;

		SearchLbInfo lb = (SearchLbInfo) adapter.dataSource.getItem(position);

		this.titleView.setText(lb.title);

		// The loading drawable is passed to ImageUtils together with the image url.
		ImageUtils.displayImageWithIcon(iconView, lb.img, R.drawable.loading_icon);
	}
}
