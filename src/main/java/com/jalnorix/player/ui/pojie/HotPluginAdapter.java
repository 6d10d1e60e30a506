/*
 * Supplies the rows of a list of HotCracksInfo entries. Each row view is inflated once, tagged
 * with a HotPluginItemHolder and reused, and the holder fills it for the requested position. The
 * list is held by reference, so changes to that same list object show up after
 * notifyDataSetChanged. A null list reads as empty.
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

public class HotPluginAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<HotCracksInfo> items;
    /**
     * Package-visible so HotPluginItemHolder can pass it to ImageLoader. The download icon shows
     * while loading and when the icon URI is empty, and loaded images are cached in memory and on
     * disk.
     */
    DisplayImageOptions imageOptions;

    public HotPluginAdapter(Context c, List<HotCracksInfo> t) {
        context = c;
        inflater = LayoutInflater.from(context);
        setItems(t);
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.download_icon)
                .showImageForEmptyUri(R.drawable.download_icon)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
    }

    public void setItems(List<HotCracksInfo> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // A null list gives null. Otherwise List.get is used, so the position must lie below
        // getCount.
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so ids do not stay with an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotPluginItemHolder holder = null;
        // A recycled view already carries its holder in the tag, so only a new view pays for
        // inflation and the findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_home_view_chajian_listview_item, null);
            holder = new HotPluginItemHolder(this, context, convertView);
            convertView.setTag(holder);
        } else {
            holder = (HotPluginItemHolder) convertView.getTag();
        }
        holder.bind(position);
        return convertView;
    }
}
