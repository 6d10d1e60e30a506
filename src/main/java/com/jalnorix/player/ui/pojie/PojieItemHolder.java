/*
 * Caches the name, tag and icon views of one list row and fills them from the GamePluginInfo at a
 * given adapter position, loading the icon through the shared ImageLoader with the adapter's
 * imageOptions. The last bound position is kept so openDetail can later start
 * CundangDetailActivity for that same entry.
 */
package com.jalnorix.player.ui.pojie;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalnorix.player.R;
import com.jalnorix.player.json.GamePluginInfo;
import com.jalnorix.player.ui.cundang.CundangDetailActivity;

public class PojieItemHolder {
    final NewPluginAdapter adapter;
    private int position;

    // 缓存这些视图
    private View itemView;
    private TextView nameView;
    private TextView countView;
    private TextView tagView;
    private ImageView iconView;

    private Context context;

    public PojieItemHolder(NewPluginAdapter adapter, Context context, View itemView) {
        this.adapter = adapter;
        this.context = context;
        this.itemView = itemView;

        nameView = (TextView) itemView.findViewById(R.id.itemName);
        countView = (TextView) itemView.findViewById(R.id.itemCount);
        tagView = (TextView) itemView.findViewById(R.id.itemDescript);
        iconView = (ImageView) itemView.findViewById(R.id.itemIcon);
    }

    final void bind(int position) {
        // A position at or past getCount is ignored, leaving the views and the stored position as
        // they were.
        if (position < adapter.getCount()) {
            this.position = position;

            GamePluginInfo g = (GamePluginInfo) adapter.getItem(position);
            // 设置item名称
            nameView.setText(g.name);
            tagView.setText(g.tag);

            // 图标
            ImageLoader.getInstance().displayImage(g.icon, iconView, adapter.imageOptions);
        }
    }

    /**
     * 启动详情
     */
    public void openDetail() {
        // Uses the position from the most recent bind, so bind must have run first; the detail
        // page gets the entry's detail_url plus a fixed title and type 2.
        GamePluginInfo g = (GamePluginInfo) adapter.getItem(position);
        Intent intent = new Intent(context, CundangDetailActivity.class);
        intent.putExtra("title", "汉化破解简介");
        intent.putExtra("url", g.detail_url);
        intent.putExtra("type", 2);
        context.startActivity(intent);
    }
}
