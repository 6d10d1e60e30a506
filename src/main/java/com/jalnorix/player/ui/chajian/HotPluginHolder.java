/*
 * Caches the views of one hot plugin row and remembers the position last bound to it. bind fills
 * the title, author, time and icon from the adapter's item. openDetail starts
 * CundangDetailActivity for the item at the remembered position.
 */
package com.jalnorix.player.ui.chajian;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.HotPluginInfo;
import com.jalnorix.player.ui.cundang.CundangDetailActivity;
import com.jalnorix.player.util.ImageUtils;

public class HotPluginHolder {

    private Context context;
    final HotPluginAdapter2 adapter;
    private View view;
    private TextView titleView;
    private TextView authorView;
    private TextView timeView;
    private ImageView iconView;
    private int position;

    public HotPluginHolder(HotPluginAdapter2 adapter, Context context, View view) {
        this.adapter = adapter;
        this.context = context;
        this.view = view;
        initView();
    }

    private void initView() {
        titleView = (TextView) view.findViewById(R.id.itemTitle);
        authorView = (TextView) view.findViewById(R.id.itemAuthor);
        timeView = (TextView) view.findViewById(R.id.itemTime);
        iconView = (ImageView) view.findViewById(R.id.itemIcon);
    }

    final void bind(int position) {
        // An out-of-range position is ignored, and the row keeps its previous text, icon and
        // stored position.
        if (position < adapter.getCount()) {
            this.position = position;
            HotPluginInfo info = (HotPluginInfo) adapter.getItem(position);
            titleView.setText(info.name);
            authorView.setText(info.author);
            timeView.setText(info.time);
            // The loading_icon drawable resource is passed along with the item's icon value.
            ImageUtils.displayImageWithIcon(iconView, info.icon, R.drawable.loading_icon);
        }
    }

    public void openDetail() {
        HotPluginInfo value = (HotPluginInfo) adapter.getItem(position);
        Intent intent = new Intent(context, CundangDetailActivity.class);
        intent.putExtra("title", "插件简介");
        intent.putExtra("url", value.detail_url);
        // The extras carry a fixed title, the item's detail_url and type 1 for the detail screen
        // to read.
        intent.putExtra("type", 1);
        context.startActivity(intent);
    }

}
