/*
 * Holds the title, time and icon views of one archive search row and fills them from the adapter's
 * data source on each bind.
 */
package com.jalnorix.player.ui.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.SearchCdInfo;
import com.jalnorix.player.util.ImageUtils;
import com.jalnorix.player.util.LogUtils;

public class ArchiveHolder {
	private View itemView;
	private Context context;
	private TextView titleView, timeView;
	private ImageView iconView;
	private int position;
	final ArchiveAdapter adapter;

	public ArchiveHolder(ArchiveAdapter adapter, Context context, View v) {
		this.adapter = adapter;
		this.context = context;
		this.itemView = v;

		this.titleView = (TextView) v.findViewById(R.id.itemTitle);
		this.timeView = (TextView) v.findViewById(R.id.itemTime);
		this.iconView = (ImageView) v.findViewById(R.id.itemIcon);
	}

	void bind(int position) {
		this.position = position;

		// The item is read straight from the adapter's source and dereferenced, so position must
		// be below its count.
		SearchCdInfo cd = (SearchCdInfo) adapter.dataSource.getItem(position);

		this.titleView.setText(cd.name);
		try {
			// The time string is parsed and printed back with the adapter's pattern, so on success
			// it follows the yyyy-MM-dd HH:mm layout; a failure is caught and the time view is not
			// set.
			this.timeView.setText(adapter.dateFormat.format(adapter.dateFormat
					.parse(cd.time)));
		} catch (Exception e) {
		}

		ImageUtils.displayImageWithIcon(iconView, cd.icon,
				R.drawable.loading_icon);

		// 记录全解锁存档的参数
		if(cd.name.contains("全解锁")){
			// Debug logging under a fixed tag, only for rows whose name contains the marker text.
			LogUtils.logDebugWithTag("SearchCdAdapter", "name:" + cd.name +
					" ->id:" + cd.id +
					" ->detail_url:"+cd.detail_url);

			LogUtils.logDebugWithTag("SearchCdAdapter", "icon:"+cd.icon);
			LogUtils.logDebugWithTag("SearchCdAdapter", "url:"+cd.url);
		}

	}
}
