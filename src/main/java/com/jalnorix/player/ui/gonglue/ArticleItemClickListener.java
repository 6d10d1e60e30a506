/*
 * Handles taps on the article list by subtracting the header count from the tapped position (with
 * one header, position 3 becomes article 2), marking that row selected and opening it through the
 * row's ArticleListItemHolder.
 */
package com.jalnorix.player.ui.gonglue;

import android.view.View;
import android.widget.AdapterView;

class ArticleItemClickListener implements AdapterView.OnItemClickListener {

	final ArticleListActivity activity;
	
	ArticleItemClickListener(ArticleListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		position = position-activity.listView.getHeaderViewsCount();
		activity.adapter.setSelectedPosition(position);
		((ArticleListItemHolder)view.getTag()).open();
	}

}
