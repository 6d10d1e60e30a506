/*
 * Search result adapter for SearchCjInfo entries, shown through PatchHolder with the chajian item
 * layout. A tap copies the entry into a Tool via toTool and opens CundangDetailActivity with its
 * detail_url, a fixed title and type 1. ToolAdapter sends the same type with a different title.
 */
package com.jalnorix.player.ui.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.jalnorix.player.R;
import com.jalnorix.player.json.SearchCjInfo;
import com.jalnorix.player.json.Tool;
import com.jalnorix.player.repository.SearchConnectorBase;
import com.jalnorix.player.ui.cundang.CundangDetailActivity;

public class PatchAdapter extends SearchResultAdapter {
	public PatchAdapter(Context context, SearchConnectorBase dataSource) {
		super(context, dataSource);
	}

	/**
	 * Builds a new Tool from the thirteen fields of the SearchCjInfo at position. When the source
	 * returns null, the Tool keeps its defaults, so openItem always receives an object.
	 */
	public Tool toTool(int position) {
		Tool tool = new Tool();
		SearchCjInfo a = (SearchCjInfo) dataSource.getItem(position);
		if (a != null) {
			tool.id = a.id;
			tool.name = a.name;
			tool.pkgname = a.pkgname;
			tool.version = a.version;
			tool.icon = a.icon;
			tool.url = a.url;
			tool.detail_url = a.detail_url;
			tool.descript = a.descript;
			tool.tag = a.tag;
			tool.author = a.author;
			tool.time = a.time;
			tool.vlow = a.vlow;
			tool.vhigh = a.vhigh;
		}
		return tool;
	}

	@Override
	public void openItem(int position) {
		Tool tool = toTool(position);
		// A new intent is built on each tap, unlike the reused article intent in the base adapter.
		Intent intent = new Intent(context, CundangDetailActivity.class);
		intent.putExtra("title", "汉化破解简介");
		intent.putExtra("url", tool.detail_url);
		intent.putExtra("type", 1);
		context.startActivity(intent);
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
		PatchHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.search_result_chajian_item, null);
			holder = new PatchHolder(this, context, convertView);
			convertView.setTag(holder);
		} else {
			holder = (PatchHolder) convertView.getTag();
		}
		holder.bind(position);
		return convertView;
	}

}
