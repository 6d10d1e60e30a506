/*
 * Feeds an endlessly scrolling banner flow. It reports an effectively unlimited item count and
 * lets each BannerViewHolder map a position onto the banner list by remainder, so the same banners
 * repeat as the flow advances. Images load through the shared Universal Image Loader instance. As
 * the flow's item listener, it also writes the title of the selected banner into the TextView it
 * was given.
 */
package com.jalnorix.player.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalnorix.player.R;
import com.jalnorix.player.json.BannerInfo;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends BaseAdapter implements FlowItemListener {

	private LayoutInflater inflater;
	/**
	 * Belongs to the caller, and showTitle overwrites its text on each selection.
	 */
	private TextView titleView;
	ImageLoader imageLoader;
	DisplayImageOptions displayOptions;

	/**
	 * The constructor replaces this list through setBanners with the caller's list, which is
	 * stored as given and may be null.
	 */
	List<BannerInfo> banners = new ArrayList<BannerInfo>();
	Context context;

	public BannerAdapter(Context context, List<BannerInfo> banners, TextView tv) {
		this.context = context;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.titleView = tv;

		this.imageLoader = ImageLoader.getInstance();
		setBanners(banners);

		// Applies only to banners that have an image URL; the default drawable is loaded without
		// these options.
		displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
	}

	/**
	 * Maps any position into the list by remainder: with 3 banners, position 7 shows the title of
	 * banners.get(1). A null or empty list returns first, which also avoids a division by zero.
	 */
	public void showTitle(int position) {
		if (banners == null || banners.size() <= 0)
			return;
		BannerInfo mBannerInfo = banners.get(position % banners.size());
		titleView.setText(mBannerInfo.title);
	}

	/**
	 * The flow shows the banner at this position: the title follows it.
	 */
	@Override
	public void onItemSelected(View itemView, int position) {
		showTitle(position);
	}

	public void setBanners(List<BannerInfo> banners) {
		this.banners = banners;
	}

	@Override
	public int getCount() {
		// Integer.MAX_VALUE items let the flow keep advancing without reaching an end, since
		// positions never index the banner list directly.
		return Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int position) {
		// Returns the raw position, not a BannerInfo.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BannerViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.viewflow_imageitem, null);
			holder = new BannerViewHolder(this, context, convertView);
			convertView.setTag(holder);
		} else {
			holder = (BannerViewHolder) convertView.getTag();
		}
		// Binding is skipped on a null or empty list because bind divides by the list size; a
		// recycled view then keeps what it showed before.
		if (banners != null && banners.size() > 0) {
			holder.bind(position);
		}
		return convertView;
	}

}
