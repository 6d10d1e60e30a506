/*
 * Builds and manages one hot-game card. It inflates the item layout, wires its three buttons to
 * one shared ItemButtonClickListener and shows a loading view until the zone image is in. Buttons
 * whose data is missing are hidden in init, and helperPackage records whether the helper app is
 * installed, so the third button can launch it instead of downloading it. The zone image loads
 * lazily through loadZoneImage, and imageLoaded, which ImageLoadListener also sets, decides
 * through updateVisibility whether the image or the loading view is shown.
 */
package com.jalnorix.player.ui.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.ImageUtils;
import com.jalnorix.player.util.LogUtils;
import com.jalnorix.player.util.StringUtils;

public class HotGameItemView {
	
	
	/*
	 * Variables
	 */
	//context
	Context context;
	private View itemView;
	
	//views
	RelativeLayout loadView, loadProgressView; //loading animation
	TextView loadMsgView;
	ImageView imageView; //zone image
	TextView titleView; //game title
	
	//data
	GameInfo game;
	/**
	 * Stays false until an image is shown; while it is false, each loadZoneImage call requests the
	 * image again.
	 */
	boolean imageLoaded = false;
	
	//clicks
	private View.OnClickListener buttonListener = new ItemButtonClickListener(this);
	
	//game helper
	PackageInfo helperPackage;

	
	/*
	 * Constructor
	 */
	
	public HotGameItemView(Context context, GameInfo game) {
		this.context = context;
		this.game = game;
		init();
	}
	
	
	/*
	 * Private
	 */
	
	private void init() {
		itemView = View.inflate(context, R.layout.activity_hot_game_item, null);
		loadView = (RelativeLayout) itemView.findViewById(R.id.loadview);
		loadProgressView = (RelativeLayout) itemView.findViewById(R.id.loadview_progress);
		loadMsgView = (TextView) itemView.findViewById(R.id.loadview_msg);
		imageView = (ImageView) itemView.findViewById(R.id.itemImage);
		titleView = (TextView) itemView.findViewById(R.id.itemTitle);
		
		//click listeners
		itemView.findViewById(R.id.itemButton1).setOnClickListener(buttonListener);
		if (game != null) {
			if (StringUtils.isEmpty(game.download_url))
				itemView.findViewById(R.id.itemButton2).setVisibility(View.GONE);
			else
				itemView.findViewById(R.id.itemButton2).setOnClickListener(buttonListener);
			if (game.helper == null || StringUtils.isEmpty(game.helper.url)) {
				itemView.findViewById(R.id.itemButton3).setVisibility(View.GONE);
			} else { 
				//game helper url isn't empty. Check package status
				try {
					// Null when the helper app isn't installed or the lookup throws; any exception
					// is swallowed so the card still builds.
					helperPackage = AppContext.getInstance().getPackageInfoOrNull(game.helper.pkgname);
				} catch (Exception ex) {}
				if (helperPackage != null) {
					TextView text3 = ((TextView) itemView.findViewById(R.id.itemButton3_text));
					// Installed helper: the button gets a launch label, matching the launch branch
					// in ItemButtonClickListener.
					text3.setText("启动助手");
				}
				itemView.findViewById(R.id.itemButton3).setOnClickListener(buttonListener);
			}
		}
		titleView.setText(game.name);

		updateVisibility();

	}
	
	/**
	 * Shows exactly one of the image and the loading view, chosen by imageLoaded.
	 */
	final void updateVisibility() {
		//show/hide loading screen based on load status
		if (!imageLoaded) {
			//not loaded yet. Show loading screen
			imageView.setVisibility(View.GONE);
			loadView.setVisibility(View.VISIBLE);
		} else {
			//image loaded. Hide loading screen
			imageView.setVisibility(View.VISIBLE);
			loadView.setVisibility(View.GONE);
		}
	}
	
	
	
	/*
	 * Public
	 */
	
	public View getView() {
		return itemView;
	}
	
	public void loadZoneImage() {
		if (!imageLoaded) {
			//not loaded yet. Load now.
			LogUtils.logDebugWithTag("gameinfo", game.zone_image);
			if (game == null || StringUtils.isEmpty(game.zone_image)) {
				//no image url. Load default resource from drawable
				imageView.setImageResource(R.drawable.loading2_icon);
				imageLoaded = true;
				updateVisibility();
			} else {
				//valid url. Load from network
				ImageUtils.displayImageWithListener(imageView, game.zone_image, R.drawable.loading2_icon, new ImageLoadListener(this));				
			}		
		}
	}
	
}
