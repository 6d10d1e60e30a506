/*
 * Adapts the plugin list of a GamePluginRepository to list rows, reusing recycled rows and the
 * PluginItemHolder in each row's tag. The list reference is taken from the repository once, in the
 * constructor, so later notifyDataSetChanged calls show only changes made to that same list
 * object. A null list counts as empty. The holder reads items and the shared imageOptions back
 * from this adapter.
 */
package com.jalnorix.player.ui.cundang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalnorix.player.R;
import com.jalnorix.player.repository.GamePluginRepository;
import com.jalnorix.player.json.GamePluginInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * "最新存档"列表适配器
 */
public class NewArchiveAdapter extends BaseAdapter {
    private Context context;
    private List<GamePluginInfo> items = new ArrayList<GamePluginInfo>();
    private LayoutInflater inflater;
    DisplayImageOptions imageOptions;
    private GamePluginRepository dataSource;

    public NewArchiveAdapter(Context context, GamePluginRepository dataSource) {
        this.context = context;
        this.dataSource = dataSource;
        inflater = LayoutInflater.from(context);
        items = dataSource.getPlugins();
        // Rows show the download icon while an image loads or when an item has no icon address,
        // and images are cached both in memory and on disk.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.download_icon)
                .showImageForEmptyUri(R.drawable.download_icon)
                .cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true)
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
        // Row ids are simply positions, so a row's id changes when items are inserted ahead of it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PluginItemHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_home_view_cundang_listview_item, null);
            holder = new PluginItemHolder(this, context, convertView);
            convertView.setTag(holder);
        } else {
            holder = (PluginItemHolder) convertView.getTag();
        }

        holder.bind(position);
        return convertView;
    }
}
