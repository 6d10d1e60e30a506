/*
 * Feeds a list of HotPluginInfo into a ListView. It inflates one row layout for each new row and
 * hands field binding to a HotPluginHolder kept in the row's tag.
 */
package com.jalnorix.player.ui.chajian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalnorix.player.R;
import com.jalnorix.player.json.HotPluginInfo;

import java.util.List;

public class HotPluginAdapter2 extends BaseAdapter {

    private Context context = null;
    private List<HotPluginInfo> items = null;
    private LayoutInflater inflater;

    public HotPluginAdapter2(Context context, List<HotPluginInfo> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list is reported as zero rows, and getItem also returns null for it.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so an id follows the position and not the item when
        // the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotPluginHolder holder;
        // A new row gets a new holder stored in its tag. A recycled row keeps its holder and is
        // rebound to the new position.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_home_view_hometool_newtool_item, null);
            holder = new HotPluginHolder(this, context, convertView);
            convertView.setTag(holder);
        } else {
            holder = (HotPluginHolder) convertView.getTag();
        }
        holder.bind(position);
        return convertView;
    }

}
