/*
 * Caches the title and image views of one hot-game grid cell. bind writes the game's name and asks
 * the shared ImageLoader to load the game's icon url into the image view with the adapter's
 * display options.
 */
package com.jalnorix.player.ui.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalnorix.player.R;
import com.jalnorix.player.json.HotGameInfo;

public class HotGameHolder {
	
	private Context context;
	final HotGameAdapter adapter;

	private View view;
	private TextView titleView;
	private ImageView iconView;
	private int position;
	
	public HotGameHolder(HotGameAdapter adapter, Context context, View view) {
        this.adapter = adapter;
		this.context = context;
		this.view = view;
		
		titleView = (TextView)view.findViewById(R.id.textViewTitle);
		iconView = (ImageView)view.findViewById(R.id.imageViewPicture);
	}
	
	final void bind(int position){
		// A position at or beyond the adapter count leaves the cell unchanged.
		if(position < adapter.getCount()){
			this.position = position;
			HotGameInfo game = (HotGameInfo) adapter.getItem(position);
			titleView.setText(game.name);
			ImageLoader.getInstance().displayImage(game.icon, iconView, adapter.displayOptions);
		}
	}
}
