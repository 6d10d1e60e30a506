/*
 * Holds the image view of one recycled banner item. On each bind, it loads the banner at the
 * wrapped position and attaches a fresh click listener for that banner.
 */
package com.jalnorix.player.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.BannerInfo;
import com.jalnorix.player.util.StringUtils;

public class BannerViewHolder {

	final BannerAdapter adapter;
	private ImageView imageView;
	private View view;
	private Context context;
	private int position;

	public BannerViewHolder(BannerAdapter adapter, Context context, View v) {
		this.adapter = adapter;
		this.context = context;
		view = v;
		imageView = (ImageView) v.findViewById(R.id.viewflow_image);
	}

	/**
	 * Requires a non-empty list, because the remainder would otherwise divide by zero; with 5
	 * banners, position 12 binds banners.get(2).
	 */
	public void bind(int position) {
		this.position = position % adapter.banners.size();
		final BannerInfo banner = adapter.banners.get(this.position);

		if (!StringUtils.isEmpty(banner.img)) {
			adapter.imageLoader.displayImage(banner.img, imageView, adapter.displayOptions);
		} else {
			adapter.imageLoader.displayImage("drawable://" + R.drawable.banner_default, imageView);
		}
		// 设置监听器
		view.setOnClickListener(new BannerClickListener(this, banner));
	}

}
