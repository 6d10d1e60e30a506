/*
 * Supplies rows in the tool-item layout for a list of entries and reuses each row with a
 * ToolItemHolder kept in its tag. The list is held by reference with no setter, so only changes
 * made to that same list object can show up. A null list reads as empty.
 */
package com.jalnorix.player.ui.pojie;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalnorix.player.R;
import com.jalnorix.player.json.HotCracksInfo;

import java.util.List;

public class ToolListAdapter extends BaseAdapter {
    private Context context = null;
    private LayoutInflater inflater;
    private List<HotCracksInfo> items;
    /**
     * Uses the loading icon as its placeholder, where the plugin adapters use the download icon.
     * Images are cached in memory and on disk.
     */
    DisplayImageOptions imageOptions;

    public ToolListAdapter(Context c, List<HotCracksInfo> t) {
        context = c;
        items = t;
        inflater = LayoutInflater.from(context);
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loading_icon)
                .showImageForEmptyUri(R.drawable.loading_icon)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it does not stay with an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ToolItemHolder holder = null;
        // Only new views are inflated and get a holder. Reused views keep theirs in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_home_view_hometool_newtool_item, null);
            holder = new ToolItemHolder(this, context, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ToolItemHolder) convertView.getTag();
        }
        holder.bind(position);
        return convertView;
    }
}
