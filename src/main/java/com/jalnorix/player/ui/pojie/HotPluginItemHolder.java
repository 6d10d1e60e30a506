/*
 * Keeps one hot-list row's views and the position last bound to it. HotPluginAdapter calls bind
 * each time the row is shown, and the click listener calls openDetail to open that same entry's
 * detail page.
 */
package com.jalnorix.player.ui.pojie;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalnorix.player.R;
import com.jalnorix.player.json.HotCracksInfo;
import com.jalnorix.player.ui.cundang.CundangDetailActivity;

public class HotPluginItemHolder {
    final HotPluginAdapter adapter;
    private Context context;
    private View itemView;
    private TextView nameText;
    private TextView subtitleText;
    private TextView tagText;
    private ImageView iconView;
    /**
     * Set only by bind. openDetail reads it, so a tap opens whichever entry this row showed last.
     */
    private int position;

    public HotPluginItemHolder(HotPluginAdapter adapter, Context context, View view) {
        this.adapter = adapter;
        this.context = context;
        this.itemView = view;

        nameText = (TextView) view.findViewById(R.id.itemName);
        subtitleText = (TextView) view.findViewById(R.id.itemCount);
        tagText = (TextView) view.findViewById(R.id.itemDescript);
        iconView = (ImageView) view.findViewById(R.id.itemIcon);
    }

    final void bind(final int position) {
        // A position at or past the adapter's count is ignored, which leaves both the row and the
        // stored position unchanged.
        if (position < adapter.getCount()) {
            this.position = position;
            final HotCracksInfo item = (HotCracksInfo) adapter.getItem(position);

            nameText.setText(item.name);
            tagText.setText(item.tag);
            ImageLoader.getInstance().displayImage(item.icon, iconView, adapter.imageOptions);
        }
    }

    public void openDetail() {
        HotCracksInfo item = (HotCracksInfo) adapter.getItem(position);

        // The title, the entry's detail_url and type 2 are passed as extras. ToolItemHolder sends
        // the same extras with type 0.
        Intent intent = new Intent(context, CundangDetailActivity.class);
        intent.putExtra("title", "汉化破解简介");
        intent.putExtra("url", item.detail_url);
        intent.putExtra("type", 2);

        context.startActivity(intent);
    }
}
