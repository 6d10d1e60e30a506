/*
 * Feeds a zone grid from a list that may be null. It inflates one item layout per new view and
 * leaves the binding to HotZoneViewHolder, which reads items and the shared image options back
 * through this adapter.
 */
package com.jalnorix.player.ui.gonglue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalnorix.player.R;
import com.jalnorix.player.json.HotZoneInfo;

import java.util.List;

public class HotZoneAdapter extends BaseAdapter {
	private List<HotZoneInfo> zones;
	private Context context;
	private LayoutInflater inflater;
	DisplayImageOptions imageOptions;

	public HotZoneAdapter(Context ctx, List<HotZoneInfo> data){
		context = ctx;
		inflater = LayoutInflater.from(context);
		
		// Only the reference is replaced; the grid shows the new data only after
		// notifyDataSetChanged is called.
		setZones(data);
		
        // One set of options shared by every holder: the loading icon shows while an image loads
        // and when its URL is empty, images are cached in memory and on disk, and EXIF orientation
        // is applied.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loading_icon)
                .showImageForEmptyUri(R.drawable.loading_icon)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
	}
	
	public void setZones(List<HotZoneInfo> data) {
		zones = data;
	}
	
	@Override
	public int getCount() {
		// A null list counts as zero items, so the grid shows nothing instead of failing.
		return zones == null ? 0 : zones.size();
	}

	@Override
	public Object getItem(int pos) {
		return zones == null ? null : zones.get(pos);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so an id does not follow its item when the data changes.
		return position;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		HotZoneViewHolder holder = null;
		// A new view gets a new holder stored as its tag; a recycled view keeps its holder and is
		// only rebound to the new position.
		if(convertView == null){
			convertView = inflater.inflate(R.layout.activity_home_view_zoneview_item, null);
			holder = new HotZoneViewHolder(this, context, convertView);
			convertView.setTag(holder);
		}else{
			holder = (HotZoneViewHolder)convertView.getTag();
		}

		holder.bindPosition(pos);
		
		return convertView;
	}

}
