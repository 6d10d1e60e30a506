/*
 * Binds one hot-archive row and opens its detail page. bind stores the position and fills the
 * name, tag and icon from the adapter's current item. openDetail later uses that stored position
 * to start CundangDetailActivity with the item's detail address, so it follows whichever position
 * was bound last.
 */
package com.jalnorix.player.ui.cundang;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalnorix.player.R;
import com.jalnorix.player.json.HotArchiveInfo;

public class HotArchiveViewHolder {
    final HotArchiveAdapter2 adapter;
    private TextView nameView;
    private TextView descView;
    private ImageView iconView;
    private TextView countView;
    private View view;
    private int position;
    private Context context;

    public HotArchiveViewHolder(HotArchiveAdapter2 adapter, Context context, View view) {
        this.adapter = adapter;
        this.context = context;
        this.view = view;
        nameView = (TextView) view.findViewById(R.id.itemName);
        countView = (TextView) view.findViewById(R.id.itemCount);
        descView = (TextView) view.findViewById(R.id.itemDescript);
        iconView = (ImageView) view.findViewById(R.id.itemIcon);
    }

    final void bind(int position) {
        // A position past the adapter's count leaves both the views and the stored position as
        // they were.
        if (position < adapter.getCount()) {
            this.position = position;
            HotArchiveInfo archiveInfo = (HotArchiveInfo) adapter.getItem(position);
            nameView.setText(archiveInfo.name);
            descView.setText(archiveInfo.tag);
            ImageLoader.getInstance().displayImage(archiveInfo.icon, iconView, adapter.imageOptions);
        }
    }

    public void openDetail() {
        HotArchiveInfo archiveInfo = (HotArchiveInfo) adapter.getItem(position);
        Intent intent = new Intent(context, CundangDetailActivity.class);
        // The extras are a fixed title, the item's detail url and type 0.
        intent.putExtra("title", "存档简介");
        intent.putExtra("url", archiveInfo.detail_url);
        intent.putExtra("type", 0);
        context.startActivity(intent);
    }
}
