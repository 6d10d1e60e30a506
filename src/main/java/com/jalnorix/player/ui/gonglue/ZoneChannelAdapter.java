/*
 * Adapter with two data modes. Mode 0 serves ZoneChannelInfo entries from a list using the grid
 * item layout, and any other mode serves articles from a ChannelFeed using the zone-more layout.
 * The constructor sets mode 1 and the feed. getView reuses a ZoneChannelViewHolder kept in each
 * row's tag and lets it bind the row.
 */
package com.jalnorix.player.ui.gonglue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalnorix.player.R;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.json.ZoneChannelInfo;
import com.jalnorix.player.repository.ChannelFeed;

import java.util.List;

public class ZoneChannelAdapter
        extends BaseAdapter
{
    ChannelFeed dataSource;
    GameInfo gameInfo;
    private Context context;
    private List<ZoneChannelInfo> zoneChannels;
    private LayoutInflater inflater;
    /**
     * The field default is 0; the constructor overwrites it with 1.
     */
    int mode = 0;

    public ZoneChannelAdapter(Context paramContext, ChannelFeed paramChannelFeed)
    {
        this.mode = 1;
        this.context = paramContext;
        this.inflater = LayoutInflater.from(paramContext);
        this.dataSource = paramChannelFeed;
    }

    @Override
    public int getCount()
    {
        if (this.mode == 0)
        {
            if (this.zoneChannels != null) {
                return this.zoneChannels.size();
            }
        }
        else if (this.dataSource != null) {
            return this.dataSource.getArticleCount();
        }
        // A missing source in either mode gives an empty list rather than an exception.
        return 0;
    }

    @Override
    public Object getItem(int paramInt)
    {
        if (this.mode == 0)
        {
            if (this.zoneChannels != null) {
                return this.zoneChannels.get(paramInt);
            }
        }
        else if (this.dataSource != null) {
            return this.dataSource.getArticle(paramInt);
        }
        return null;
    }

    @Override
    public long getItemId(int paramInt)
    {
        // Ids are positions, so they change when rows shift.
        return paramInt;
    }

    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
    {
        ZoneChannelViewHolder localZoneChannelViewHolder;
        if (paramView == null)
        {
            // The layout is chosen by mode when a row is first inflated, so mode must not change
            // once rows exist, or recycled rows keep the old layout.
            if (this.mode == 0) {
                // Inflating with a null parent drops the root's layout_* attributes from the item
                // XML.
                paramView = this.inflater.inflate(R.layout.activity_gonglue_gridview_item, null);
            } else {
                paramView = this.inflater.inflate(R.layout.activity_gonglue_zonemore_listview_item, null);
            }
            localZoneChannelViewHolder = new ZoneChannelViewHolder(this, this.context, paramView);
            paramView.setTag(localZoneChannelViewHolder);
        }
        else
        {
            localZoneChannelViewHolder = (ZoneChannelViewHolder)paramView.getTag();
        }
        // Binding runs for new and recycled rows alike, so the holder must reset every field it
        // sets.
        localZoneChannelViewHolder.bind(paramInt);
        return paramView;
    }
}
