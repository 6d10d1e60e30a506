/*
 * Lists one of a game's two crack lists, chosen by mode: 0 uses cracks and any other value uses
 * cracks_more. Each time a game is set, markInstalled checks every entry's package against the
 * installed apps and stores the result in the entry's isdownload flag. The row holder reads that
 * flag to choose between a launch button and an install button. The refresh receiver calls
 * markInstalled again, followed by notifyDataSetChanged, to redraw rows.
 */
package com.jalnorix.player.ui.pojie;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalnorix.player.R;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.json.GameInfo.Cracks;
import com.jalnorix.player.ui.AppContext;

import java.util.List;

public class CrackAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<GameInfo.Cracks> cracks;
    private GameInfo gameInfo;
    private Context context;
    private int mode = 0;
    DisplayImageOptions imageOptions;
	
	public CrackAdapter(Context context, GameInfo info, int mode) {
	    this.context = context;
	    this.inflater = LayoutInflater.from(context);
	    this.setGame(info, mode);
		this.imageOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.download_icon)
		.showImageForEmptyUri(R.drawable.download_icon)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.build();
	}
	
	public void markInstalled() {
		if (cracks != null) {
			PackageInfo packageInfo;
			for (Cracks crack : cracks) {
				packageInfo = null;
				// A lookup that throws is treated like a missing package, so the entry is marked
				// as not installed.
				try {
					packageInfo = AppContext.getInstance().getPackageInfoOrNull(crack.pkgname);
				} catch (Exception e) {
				}
				if (packageInfo != null) {
					// The flag is stored on the GameInfo entry itself, not in the adapter.
					crack.isdownload = true;
				}
				else {
					crack.isdownload = false;
				}
			}
		}
	}
	
	public void setGame(GameInfo info, int mode) {
		gameInfo = info;
        // A null game leaves the previous mode, list and flags unchanged.
        if (null != gameInfo) {
        	this.mode = mode;
        	if (mode == 0) {
        		this.cracks = gameInfo.cracks;
        	}
        	else {
        		this.cracks = gameInfo.cracks_more;
        	}
        	this.markInstalled();
        }
	}
	
	@Override
	public int getCount() {
		return cracks == null ? 0 : cracks.size();
	}

	@Override
	public Object getItem(int position) {
		return cracks == null ? null : cracks.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	    CrackItemHolder holder = null;
        if (convertView == null) {
            // Each row is inflated once and then recycled, with its CrackItemHolder kept in the
            // tag.
            convertView = inflater.inflate(R.layout.activity_chajian_listview_item, null);
            holder = new CrackItemHolder(this, this.context, convertView);
            convertView.setTag(holder);
        } else {
            holder = (CrackItemHolder)convertView.getTag();
        }
        holder.bind(position);
		
		return convertView;
	}

}
