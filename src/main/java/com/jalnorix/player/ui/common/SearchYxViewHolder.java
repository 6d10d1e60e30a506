/*
 * Caches the title, time and icon views of one search row and fills them from the adapter's data
 * source whenever bind is called for a position.
 */
package com.jalnorix.player.ui.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.SearchYxInfo;
import com.jalnorix.player.util.ImageUtils;

/**
 * Holds the views of one search result row.
 */
public class SearchYxViewHolder {
	
	
	/*
	 * Variables
	 */
	final SearchYxAdapter adapter;
	private Context context;
	private View itemView;
	private int position; //this view holder is bound to which element of the data source
	
	//views
	private TextView titleView, timeView;
	private ImageView iconView;

	
	/*
	 * Constructor
	 */
	public SearchYxViewHolder(SearchYxAdapter adapter, Context context, View view) {
		this.adapter = adapter;
		this.context = context;
		this.itemView = view;
		this.titleView = (TextView) view.findViewById(R.id.itemTitle);
		this.timeView = (TextView) view.findViewById(R.id.itemTime);
		this.iconView = (ImageView) view.findViewById(R.id.itemIcon);
	}
	
	
	//bind view with item
	final void bind(int position) {
		this.position = position;
		SearchYxInfo item = (SearchYxInfo) adapter.dataSource.getItem(position);
		
		titleView.setText(item.name);
		try {
			// Parsing and then reformatting with the same adapter.dateFormat shows the time only
			// when it matches that pattern. A null or unparseable time is ignored, and the view
			// keeps its current text.
			timeView.setText(adapter.dateFormat.format(adapter.dateFormat.parse(item.time)));
		} catch (Exception ex) { }
		ImageUtils.displayImageWithIcon(iconView, item.icon, R.drawable.loading_icon);
		
	}
	
}
