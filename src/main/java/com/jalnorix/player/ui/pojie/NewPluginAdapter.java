/*
 * Supplies the rows of the newest-entries list from a GamePluginRepository. Rows are reused with
 * PojieItemHolder, in the same way HotPluginAdapter reuses its holder. The item list is taken once
 * from getPlugins at construction, so later fetches show up only if the repository keeps filling
 * that same list object.
 */
package com.jalnorix.player.ui.pojie;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalnorix.player.R;
import com.jalnorix.player.json.GamePluginInfo;
import com.jalnorix.player.repository.GamePluginRepository;

import java.util.ArrayList;
import java.util.List;

public class NewPluginAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The constructor replaces this empty list with the result of getPlugins, which may be null.
     * getCount and getItem treat null as empty.
     */
    private List<GamePluginInfo> items = new ArrayList<GamePluginInfo>();
    private GamePluginRepository loader;
    /**
     * Same placeholder and caching settings as HotPluginAdapter.
     */
    DisplayImageOptions imageOptions;

    public NewPluginAdapter(Context c, GamePluginRepository t) {
        context = c;
        loader = t;
        inflater = LayoutInflater.from(context);
        items = t.getPlugins();
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.download_icon)
                .showImageForEmptyUri(R.drawable.download_icon)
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
        // Ids are positions, so they are not tied to an entry when pages are added or the list is
        // reloaded.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PojieItemHolder holder = null;
        if (convertView == null) {
            // Uses the same row layout as the hot list, filled by PojieItemHolder.
            convertView = inflater.inflate(R.layout.activity_home_view_chajian_listview_item, null);
            holder = new PojieItemHolder(this, context, convertView);
            convertView.setTag(holder);
        } else {
            holder = (PojieItemHolder) convertView.getTag();
        }
        holder.bind(position);
        return convertView;
    }
}
