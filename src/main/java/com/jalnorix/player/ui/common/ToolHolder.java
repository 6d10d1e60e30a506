/*
 * Holds the title, time and icon views of one tool row and refreshes them from the SearchCjInfo at
 * the bound position.
 */
package com.jalnorix.player.ui.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.SearchCjInfo;
import com.jalnorix.player.util.ImageUtils;

public class ToolHolder {

	private View itemView;
	private Context context;
	private TextView titleView, timeView;
	private ImageView iconView;
	private int position;
	final ToolAdapter adapter;

	public ToolHolder(ToolAdapter adapter, Context context, View v) {
		this.adapter = adapter;
		this.context = context;
		this.itemView = v;

		this.titleView = (TextView) v.findViewById(R.id.itemTitle);
		this.timeView = (TextView) v.findViewById(R.id.itemTime);
		this.iconView = (ImageView) v.findViewById(R.id.itemIcon);
	}

	void bind(int position) {
		this.position = position;

		// Reads directly from the adapter's source, so bind must get only positions below its
		// count.
		SearchCjInfo cd = (SearchCjInfo) adapter.dataSource.getItem(position);

		this.titleView.setText(cd.name);
		try {
			// time goes through parse and format with the adapter's pattern; a null or unparsable
			// value is caught and the time view is not set.
			this.timeView.setText(adapter.dateFormat.format(adapter.dateFormat
					.parse(cd.time)));
		} catch (Exception e) {
		}

		ImageUtils.displayImageWithIcon(iconView, cd.icon,
				R.drawable.loading_icon);
	}
}
