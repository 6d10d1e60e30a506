/*
 * Adapter over a list of hot search tag strings, each shown in its own inflated text view.
 * setItems swaps the list and notifies attached views so they redraw.
 */
package com.jalnorix.player.ui.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalnorix.player.R;

import java.util.List;

public class HotTagAdapter extends BaseAdapter {
	private Context context;
	private List<String> items;

	public HotTagAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	public void setItems(List items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		// A null list or a position outside 0..size-1 gives null instead of throwing.
		return items == null
			|| !(position >= 0 && position < items.size())
			? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids do not tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh view is inflated on every call; convertView is not reused.
		LayoutInflater inflater = LayoutInflater.from(context);
		View itemView = inflater.inflate(R.layout.search_hot_tag_item, null);
		TextView hotTagTV = (TextView) itemView
				.findViewById(R.id.tv_search_hot_tag);

		hotTagTV.setText(items.get(position));
		return itemView;
	}
}
