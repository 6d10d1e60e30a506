/*
 * Backs the family list: each FamilyInfo gets a row from activity_family_item, with a
 * FamilyItemHolder kept in the row's tag so recycled rows skip view lookup and are just rebound.
 */
package com.jalnorix.player.ui.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalnorix.player.R;
import com.jalnorix.player.json.FamilyInfo;

import java.util.List;

public class FamilyAdapter extends BaseAdapter {
	/**
	 * Shared with FamilyItemHolder for image loading: the download icon shows while loading and
	 * for an empty URI, images are cached in memory and on disk, and EXIF orientation is applied.
	 */
	DisplayImageOptions imageOptions;
	private Context context;
	private List<FamilyInfo> families;
	private LayoutInflater inflater;

	public FamilyAdapter(Context context, List<FamilyInfo> families) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		setFamilies(families);
		imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.download_icon).showImageForEmptyUri(R.drawable.download_icon).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true).build();
	}

	public void setFamilies(List<FamilyInfo> families) {
		this.families = families;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, and getItem then returns null.
		return families == null ? 0 : families.size();
	}

	@Override
	public Object getItem(int index) {
		return families == null ? null : families.get(index);
	}

	@Override
	public long getItemId(int index) {
		// The id is just the position.
		return index;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FamilyItemHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_family_item, null);

			holder = new FamilyItemHolder(this, context, convertView);

			convertView.setTag(holder);
		} else {
			// 拿到绑定的视图项
			holder = (FamilyItemHolder) convertView.getTag();
		}

		holder.bind(position);
		return convertView;
	}

}
