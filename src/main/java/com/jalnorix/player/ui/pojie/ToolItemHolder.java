/*
 * Keeps one row of ToolListAdapter's list. bind shows the title, author, time and icon of the
 * entry at a position. openDetail starts CundangDetailActivity with the detail_url and type 0 of
 * the entry at the stored position.
 */
package com.jalnorix.player.ui.pojie;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalnorix.player.R;
import com.jalnorix.player.json.HotArchiveInfo;
import com.jalnorix.player.json.HotCracksInfo;
import com.jalnorix.player.ui.cundang.CundangDetailActivity;

public class ToolItemHolder {
    final ToolListAdapter adapter;
    private Context context;
    private View itemView;
    private TextView titleText;
    private TextView authorText;
    private TextView timeText;
    private ImageView iconView;
    /**
     * Written only by bind, and openDetail uses it to find the entry.
     */
    private int position;

    public ToolItemHolder(ToolListAdapter adapter, Context context, View view) {
        this.adapter = adapter;
        this.context = context;
        this.itemView = view;

        titleText = (TextView) view.findViewById(R.id.itemTitle);
        authorText = (TextView) view.findViewById(R.id.itemAuthor);
        timeText = (TextView) view.findViewById(R.id.itemTime);
        iconView = (ImageView) view.findViewById(R.id.itemIcon);
    }

    final void bind(final int position) {
        // A position at or past the adapter's count is ignored, which leaves the row and the
        // stored position unchanged.
        if (position < adapter.getCount()) {
            this.position = position;
            final HotArchiveInfo item = (HotArchiveInfo) adapter.getItem(position);

            titleText.setText(item.name);
            authorText.setText(item.author);
            timeText.setText(item.time);
            // The image options come from the adapter, so the placeholders and caching are set in
            // one place.
            ImageLoader.getInstance().displayImage(item.icon, iconView, adapter.imageOptions);
        }
    }

    public void openDetail() {
        HotCracksInfo item = (HotCracksInfo) adapter.getItem(position);

        Intent intent = new Intent(context, CundangDetailActivity.class);
        intent.putExtra("title", "汉化破解简介");
        intent.putExtra("url", item.detail_url);
        // HotPluginItemHolder sends type 2, while this row sends 0. The value reaches
        // CundangDetailActivity as an int extra.
        intent.putExtra("type", 0);

        context.startActivity(intent);
    }
}
