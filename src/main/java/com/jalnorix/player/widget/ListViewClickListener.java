/*
 * Click handler that asks the list to load more, ignoring clicks while a load is running or while
 * loadState is 2.
 */
package com.jalnorix.player.widget;

import android.view.View;

class ListViewClickListener implements View.OnClickListener {

	final MyListView listView;

	ListViewClickListener(MyListView listView) {
		this.listView = listView;
	}

	@Override
	public void onClick(View v) {
		if (listView.loadState == 2 || listView.isLoading)
			return;
		listView.loadMore();
	}
}
