/*
 * Holds the title and image views of one zone grid item, plus the position it shows. bindPosition
 * fills the views from the adapter's item and loads the image through Universal Image Loader with
 * the adapter's options. openDetail later reads the item at the stored position again and opens
 * either the game zone or HotGameActivity.
 */
package com.jalnorix.player.ui.gonglue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalnorix.player.R;
import com.jalnorix.player.json.HotGameInfo;
import com.jalnorix.player.ui.common.HotGameActivity;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.util.StringUtils;

public class HotZoneViewHolder {
	final HotZoneAdapter adapter;
	private Context context;
	private View itemView;
	private TextView titleView;
	private ImageView imageView;
	private int position;
	
	
	public HotZoneViewHolder(HotZoneAdapter adapter, Context context, View itemView) {
		this.adapter = adapter;
		this.context = context;
		this.itemView = itemView;
		
		titleView = (TextView) itemView.findViewById(R.id.textViewTitle);
		imageView = (ImageView) itemView.findViewById(R.id.imageViewPicture);
	}

	final void bindPosition(int pos) {
		// An out-of-range position leaves both the views and the stored position unchanged.
		if (pos >= adapter.getCount()) {
			return;
		}
		
		position = pos;
		HotGameInfo item = (HotGameInfo) adapter.getItem(pos);
		titleView.setText(item.name);
		
		ImageLoader.getInstance().displayImage(item.zone_list_image, imageView, adapter.imageOptions);
	}
	
	public void openDetail() {
		HotGameInfo item = (HotGameInfo) adapter.getItem(position);
		// A null item, or one whose zone_image is null or empty, goes to Navigator.openGameZone.
		// Otherwise HotGameActivity opens with type 2 and the stored position as extras.
		if (item == null || StringUtils.isEmpty(item.zone_image)) {
			Navigator.openGameZone(context, item);
			
		}
		else {
			//Go to HotGameActivity with game type.
			Intent it = new Intent(context, HotGameActivity.class);
			it.putExtra("type", 2);
			it.putExtra("position", position);
			context.startActivity(it);
		}
	}

}
