/*
 * Backs a search result list whose entries are SearchCdInfo items from the shared data source.
 * getView keeps one ArchiveHolder per row view and has it fill that row. openItem turns the tapped
 * entry into a GameInfo.Archive through toArchive, then opens CundangDetailActivity with the
 * entry's detail_url and type 0.
 */
package com.jalnorix.player.ui.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.jalnorix.player.R;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.json.SearchCdInfo;
import com.jalnorix.player.repository.SearchConnectorBase;
import com.jalnorix.player.ui.cundang.CundangDetailActivity;

public class ArchiveAdapter extends SearchResultAdapter {
	private final String logTag = "SearchCdAdapter";

	public ArchiveAdapter(Context context, SearchConnectorBase dataSource) {
		super(context, dataSource);
	}

	/**
	 * Copies the thirteen fields of the SearchCdInfo at position into a new Archive. Archive is an
	 * inner class of GameInfo, so a GameInfo instance is created first to own it. A null item
	 * yields an Archive with default field values rather than null, so openItem needs no null
	 * check.
	 */
	public GameInfo.Archive toArchive(int position) {
		GameInfo gameInfo = new GameInfo();
		GameInfo.Archive cd = gameInfo.new Archive();
		SearchCdInfo a = (SearchCdInfo) dataSource.getItem(position);
		if (a != null) {
			cd.id = a.id;
			cd.name = a.name;
			cd.pkgname = a.pkgname;
			cd.version = a.version;
			cd.icon = a.icon;
			cd.url = a.url;
			cd.detail_url = a.detail_url;
			cd.descript = a.descript;
			cd.tag = a.tag;
			cd.author = a.author;
			cd.time = a.time;
			cd.vlow = a.vlow;
			cd.vhigh = a.vhigh;
		}
		return cd;
	}

	@Override
	public void openItem(int position) {
		GameInfo.Archive cd = toArchive(position);
		Intent cundangDetailIntent = new Intent(context,
				CundangDetailActivity.class);
		cundangDetailIntent.putExtra("title", "存档简介");
		cundangDetailIntent.putExtra("url", cd.detail_url);
		cundangDetailIntent.putExtra("type", 0);
		context.startActivity(cundangDetailIntent);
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
		ArchiveHolder holder;
		if (convertView == null) {
			// The layout is inflated only for a new row, and the holder is stored in the view's
			// tag so a recycled row skips the view lookups.
			convertView = inflater.inflate(R.layout.search_result_cundang_item,
					null);
			holder = new ArchiveHolder(this, context, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ArchiveHolder) convertView.getTag();
		}
		holder.bind(position);
		return convertView;
	}

}
