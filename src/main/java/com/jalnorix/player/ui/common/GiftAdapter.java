/*
 * Search result adapter for SearchLbInfo entries. GiftHolder fills each row from the libao item
 * layout, and a tap passes the entry's url to Navigator.openCenterHomeWithUrl rather than starting
 * an activity here.
 */
package com.jalnorix.player.ui.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jalnorix.player.R;
import com.jalnorix.player.json.SearchLbInfo;
import com.jalnorix.player.repository.SearchConnectorBase;
import com.jalnorix.player.util.Navigator;

public class GiftAdapter extends SearchResultAdapter {

	public GiftAdapter(Context context, SearchConnectorBase dataSource) {
		super(context, dataSource);
	}

	@Override
	public void openItem(int position) {
		// The item is cast and dereferenced without a null check, so position must index an
		// existing entry of the data source.
		SearchLbInfo lb = (SearchLbInfo) dataSource.getItem(position);
		Navigator.openCenterHomeWithUrl(context, lb.url);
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
		GiftHolder holder;
		// The layout is inflated and a holder tagged only for a new row; recycled rows reuse the
		// tagged holder.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.search_result_libao_item,
					null);
			holder = new GiftHolder(this, context, convertView);
			convertView.setTag(holder);
		} else {
			holder = (GiftHolder) convertView.getTag();
		}
		holder.bind(position);
		return convertView;
	}

}
