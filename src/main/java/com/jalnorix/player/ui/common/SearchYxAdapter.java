/*
 * List adapter for game search results, whose rows come from the SearchConnectorBase data source.
 * Each row is drawn by a SearchYxViewHolder that is created once per row view and rebound when the
 * view is reused. Opening an item converts its SearchYxInfo into a HotGameInfo and opens the
 * center home at its detail URL. A null data source makes the list empty.
 */
package com.jalnorix.player.ui.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jalnorix.player.R;
import com.jalnorix.player.json.HotGameInfo;
import com.jalnorix.player.json.SearchYxInfo;
import com.jalnorix.player.repository.SearchConnectorBase;
import com.jalnorix.player.util.Navigator;

public class SearchYxAdapter extends SearchResultAdapter {


	/*
	 * Constructors
	 */

	public SearchYxAdapter(Context context, SearchConnectorBase dataSource) {
		super(context, dataSource);
	}


	/*
	 * Public
	 */
	
	@Override
	public void openItem(int position) {
		HotGameInfo item = getHotGameInfo(position);
		Navigator.openCenterHomeWithUrl(context, item.detail_url);
	}
	
	public HotGameInfo getHotGameInfo(int position) {
		HotGameInfo targetItem = new HotGameInfo();
		// Items must be SearchYxInfo, or this cast throws; a null item yields a HotGameInfo with
		// only its default field values, which openItem still uses.
		SearchYxInfo sourceItem = (SearchYxInfo) dataSource.getItem(position);
		if (sourceItem != null) {
			targetItem.id = sourceItem.id;
			targetItem.name = sourceItem.name;
			targetItem.pkgname = sourceItem.pkgname;
			targetItem.icon = sourceItem.icon;
			targetItem.detail_url = sourceItem.detail_url;
		}
		return targetItem;
	}
	

	@Override
	public int getCount() {
		if (dataSource == null) return 0;
		return dataSource.getCount();
	}

	@Override
	public Object getItem(int position) {
		if (dataSource == null) return null;
		return dataSource.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		if (dataSource == null) return 0;
		// The position doubles as the id, e.g. row 3 has id 3.
		return position;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		SearchYxViewHolder viewHolder;
		if (v == null) {
			//newly created, need to be initialized
			v = inflater.inflate(R.layout.search_result_youxi_item, null);
			
			//create view holder and bind views
			viewHolder = new SearchYxViewHolder(this, context, v);
			
			//set tag to the convert view, so this viewholder can be discovered in the future
			v.setTag(viewHolder);
		} else {
			//have been initialized, just retrieve the view holder
			viewHolder = (SearchYxViewHolder)v.getTag();
		}
		
		//bind will do the binding: set items with data source
		viewHolder.bind(position);
		return v;
	}

	
	
}
