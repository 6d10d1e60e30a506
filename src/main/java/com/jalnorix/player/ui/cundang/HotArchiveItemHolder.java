/*
 * Keeps the title, author, time and icon views of one HotArchiveAdapter row and fills them from
 * the HotArchiveInfo at a position. The position recorded by bindItem is the one openDetail uses
 * to start CundangDetailActivity with the item's detail_url, a fixed title and type 0.
 */
package com.jalnorix.player.ui.cundang;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalnorix.player.R;
import com.jalnorix.player.json.HotArchiveInfo;

public class HotArchiveItemHolder {
	
	private Context context;
	final HotArchiveAdapter adapter;

	private View itemView;
	private int position;
	private TextView titleView,authorView,timeView;
	private ImageView iconView;

	public HotArchiveItemHolder(final HotArchiveAdapter adapter, Context context, View convertView) {
		
		this.adapter = adapter;

		this.context = context;
		this.itemView = convertView;
		
		titleView = (TextView) itemView.findViewById(R.id.itemTitle);
		authorView = (TextView) itemView.findViewById(R.id.itemAuthor);
		timeView = (TextView) itemView.findViewById(R.id.itemTime);
		
		iconView = (ImageView) itemView.findViewById(R.id.itemIcon);
		
	}
	
	final void bindItem(int position) {
		// Out-of-range positions leave both the row and the stored position unchanged.
		if (position < adapter.getCount()) {
			this.position = position;
			HotArchiveInfo item = (HotArchiveInfo) adapter.getItem(position);
			titleView.setText(item.name);
			authorView.setText(item.author);
			timeView.setText(item.time);
			ImageLoader.getInstance().displayImage(item.icon, iconView,adapter.imageOptions);
		}
	}
	
	/**
	 * A holder that was never bound keeps position 0, so openDetail then opens the first item.
	 */
	public void openDetail() {
		HotArchiveInfo item = (HotArchiveInfo) adapter.getItem(position);
		Intent intent = new Intent(context, CundangDetailActivity.class);
		intent.putExtra("title", "存档简介");
		intent.putExtra("url", item.detail_url);
		intent.putExtra("type", 0);
		context.startActivity(intent);
	}
}
