/*
 * Caches the title, time and icon views of one article row and refreshes them from the adapter's
 * data source whenever bind is called with a position.
 */
package com.jalnorix.player.ui.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.SearchGlInfo;
import com.jalnorix.player.util.ImageUtils;

public class ArticleHolder {
    private View itemView;
    private Context context;
    private TextView titleView, timeView;
    private ImageView iconView;
    private int position;
    final ArticleAdapter adapter;

    public ArticleHolder(ArticleAdapter adapter, Context context, View v) {
        this.adapter = adapter;
        this.context = context;
        this.itemView = v;

        this.titleView = (TextView) v.findViewById(R.id.itemTitle);
        this.timeView = (TextView) v.findViewById(R.id.itemTime);
        this.iconView = (ImageView) v.findViewById(R.id.itemIcon);
    }

    void bind(int position) {
        this.position = position;

        // The cast to SearchGlInfo means this holder works only with a source of article entries.
        SearchGlInfo gl = (SearchGlInfo) adapter.dataSource
                .getItem(position);

        this.titleView.setText(gl.title);
        try {
            // posttime is parsed and reformatted with the adapter's pattern; seconds after the
            // minutes are dropped because parsing stops at the pattern's end, and unparsable text
            // is caught so the title and image still show.
            this.timeView.setText(adapter.dateFormat.format(adapter.dateFormat
                    .parse(gl.posttime)));
        } catch (Exception e) {
        }

        ImageUtils.displayImageWithIcon(iconView, gl.img,
                R.drawable.loading_icon);
    }

}
