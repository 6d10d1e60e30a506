package com.jalnorix.player.ui.childview;

import android.view.View;
import android.widget.AdapterView;

import com.jalnorix.player.ui.gonglue.ArticleItemHolder;

class ChannelItemClickListener implements AdapterView.OnItemClickListener {
    final ArticleListPanel panel;

    ChannelItemClickListener(ArticleListPanel articlelistpanel) {
        super();
        panel = articlelistpanel;
    }

    /**
     * Each row's tag must hold an ArticleItemHolder, which opens its own bound position.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        ArticleItemHolder holder = (ArticleItemHolder)view.getTag();
        holder.open();
    }
}
