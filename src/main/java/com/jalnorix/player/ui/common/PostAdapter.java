/*
 * Search result adapter for SearchSqInfo entries. PostHolder fills each shequ item row, and a tap
 * passes the entry's url to Navigator.openCenterHomeWithUrl.
 */
package com.jalnorix.player.ui.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jalnorix.player.R;
import com.jalnorix.player.json.SearchSqInfo;
import com.jalnorix.player.repository.SearchConnectorBase;
import com.jalnorix.player.util.Navigator;

public class PostAdapter extends SearchResultAdapter {

	public PostAdapter(Context context, SearchConnectorBase dataSource) {
		super(context, dataSource);
	}

	@Override
	public void openItem(int position) {
		// The cast requires the data source to hold SearchSqInfo entries; any other type throws
		// ClassCastException.
		SearchSqInfo shequ = (SearchSqInfo) dataSource.getItem(position);
		Navigator.openCenterHomeWithUrl(context, shequ.url);
	}

	@Override
	public int getCount() {
		return dataSource == null ? 0 : dataSource.getCount();
	}

	@Override
	public Object getItem(int position) {
		return dataSource == null ? null : dataSource.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return dataSource == null ? 0 : position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PostHolder holder;
		// A new row gets its holder stored in the tag, so a recycled row can find it again without
		// new lookups.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.search_result_shequ_item, null);
			holder = new PostHolder(this, context, convertView);
			convertView.setTag(holder);
		} else {
			holder = (PostHolder) convertView.getTag();
		}
		holder.bind(position);
		return convertView;
	}

}
