/*
 * Click handler for one bound banner view; it passes the banner's type and url to
 * Navigator.openByType along with the adapter's context.
 */
package com.jalnorix.player.widget;

import android.view.View;

import com.jalnorix.player.json.BannerInfo;
import com.jalnorix.player.util.Navigator;

class BannerClickListener implements View.OnClickListener {
	
	final BannerViewHolder holder;
	final BannerInfo info;
	
	BannerClickListener(BannerViewHolder holder, BannerInfo info){
		this.holder = holder;
		this.info = info;
	}
	
	@Override
	public void onClick(View v) {
		Navigator.openByType(holder.adapter.context, info.type, info.url);
	}
	
}
