/*
 * Adapts a list of HotArchiveInfo items to list-view rows, reusing recycled rows and the
 * HotArchiveViewHolder stored in each row's tag. The holder reads items and imageOptions back from
 * this adapter, so every image it loads uses the one set of display options built here. A null
 * list is treated as empty.
 */
package com.jalnorix.player.ui.cundang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalnorix.player.R;
import com.jalnorix.player.json.HotArchiveInfo;

import java.util.List;

/**
 * 加载热门存档数据适配器
 */
public class HotArchiveAdapter2 extends BaseAdapter {
    private Context context;
    private List<HotArchiveInfo> items;
    private LayoutInflater inflater;
    DisplayImageOptions imageOptions;

    public HotArchiveAdapter2(Context context, List<HotArchiveInfo> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        setItems(items);

        // Rows show the download icon while an image loads or when an item has no icon address,
        // and images are cached both in memory and on disk.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.download_icon)
                .showImageForEmptyUri(R.drawable.download_icon)
                .cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true)
                .build();
    }

    /**
     * After replacing the list, callers must notify the adapter for the rows to change.
     */
    public void setItems(List<HotArchiveInfo> items) {
        this.items = items;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotArchiveViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_home_view_cundang_listview_item, null);
            holder = new HotArchiveViewHolder(this, context, convertView);
            convertView.setTag(holder);
        } else {
            holder = (HotArchiveViewHolder) convertView.getTag();
        }

        holder.bind(position);
        return convertView;
    }
}
