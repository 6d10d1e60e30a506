/*
 * Backs a list of AppInfo entries, inflating rows from a layout id chosen by the caller and
 * reusing recycled rows through the AppItemHolder stored as each row's tag.
 */
package com.jalnorix.player.ui.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalnorix.player.json.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class AppAdapter extends BaseAdapter {
	private Context context = null;
	List<AppInfo> apps = new ArrayList<AppInfo>();

	private LayoutInflater inflater;
	private int layoutId;

	public AppAdapter(Context context, int layoutId, List<AppInfo> apps) {
		this.context = context;
		this.layoutId = layoutId;
		inflater = LayoutInflater.from(context);
		setApps(apps);
	}

	public void setApps(List<AppInfo> apps) {
		this.apps = apps;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list shows no rows and getItem returns null.
		return apps == null ? 0 : apps.size();
	}

	@Override
	public Object getItem(int index) {
		return apps == null ? null : apps.get(index);
	}

	@Override
	public long getItemId(int index) {
		return apps == null ? 0 : index;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AppItemHolder holder;

		if (convertView == null) {
			// Inflated without a parent; the holder is built once here and kept in the tag so
			// later reuses of this row skip the findViewById lookups.
			convertView = inflater.inflate(layoutId, null);

			holder = new AppItemHolder(this, context, convertView);

			convertView.setTag(holder);
		} else {
			// 拿到绑定的视图项
			holder = (AppItemHolder) convertView.getTag();
		}

		holder.bind(position);
		return convertView;
	}
}
