/*
 * Binds one archive plugin row for NewArchiveAdapter and opens that item's detail page. The
 * constructor looks up the row's views once. bind fills the name, tag text and icon for a position
 * and stores that position. openDetail later reads the stored position to start
 * CundangDetailActivity with the item's detail URL and type 0, so bind must have run for the row
 * before openDetail is called.
 */
package com.jalnorix.player.ui.cundang;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalnorix.player.R;
import com.jalnorix.player.json.GamePluginInfo;

public class PluginItemHolder{
	final NewArchiveAdapter adapter;
    private TextView nameView;
    private TextView countView;
    private TextView descriptView;
    private ImageView iconView;

    private Context context;
    private View itemView;

    private int position;

    public PluginItemHolder(NewArchiveAdapter adapter, Context context, View itemView) {
    	this.adapter=adapter;
        this.context = context;
        this.itemView = itemView;

        nameView = (TextView) itemView.findViewById(R.id.itemName);
        countView = (TextView) itemView.findViewById(R.id.itemCount);
        descriptView = (TextView) itemView.findViewById(R.id.itemDescript);
        iconView = (ImageView) itemView.findViewById(R.id.itemIcon);

    }

    final void bind(final int position) {
        // A position at or beyond the adapter count is ignored, and the views and the stored
        // position stay unchanged.
        if (position < this.adapter.getCount()) {
            this.position = position;

            GamePluginInfo appInfo = (GamePluginInfo) this.adapter.getItem(position);
            nameView.setText(appInfo.name);
            descriptView.setText(appInfo.tag);
            // Uses the adapter's shared display options, so every row loads its icon the same way.
            ImageLoader.getInstance().displayImage(appInfo.icon, iconView,
            		adapter.imageOptions);

        }

    }

    /**
     * 打开详情页
     */
    public void openDetail() {
        // Reads the item at the position stored by the last successful bind.
        GamePluginInfo appInfo = (GamePluginInfo) adapter.getItem(position);

        Intent intent = new Intent(context, CundangDetailActivity.class);
        intent.putExtra("title", "存档简介");
        intent.putExtra("url", appInfo.detail_url);
        intent.putExtra("type", 0);
        context.startActivity(intent);
    }

}
