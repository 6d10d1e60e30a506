package com.jalnorix.player.ui.chajian;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.AppInfo;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.ImageUtils;

/**
 * Caches one row's views so they are looked up once per inflated row, then refilled by bind each
 * time the row is reused.
 */
public class GameInfoViewHolder {

    private Context context;
    final GameInfoAdapter adapter;
    private View view;
    private TextView nameView;
    private TextView countView;
    private TextView descView;
    private ImageView iconView;
    private int position;

    public GameInfoViewHolder(GameInfoAdapter adapter, Context context, View view) {
        this.adapter = adapter;
        this.context = context;
        this.view = view;
        initView();
    }

    private void initView() {
        nameView = (TextView) view.findViewById(R.id.itemName);
        countView = (TextView) view.findViewById(R.id.itemCount);
        descView = (TextView) view.findViewById(R.id.itemDescript);
        iconView = (ImageView) view.findViewById(R.id.itemIcon);
    }

    /**
     * Positions at or past the adapter count are skipped, so the row keeps its old content and
     * openDetail keeps the old position.
     */
    final void bind(int position) {
        if (position < adapter.getCount()) {
            this.position = position;
            GameInfo info = (GameInfo) adapter.getItem(position);
            nameView.setText(info.name);
            descView.setText(info.label2);
            // Both tool lists are summed, and a null list counts as zero: 3 tools plus 2 more
            // shows "5个".
            int toolCount = 0;
            if (info.tools != null) {
                toolCount += info.tools.size();
            }
            if (info.tools_more != null) {
                toolCount += info.tools_more.size();
            }
            countView.setText(toolCount + "个");
            // use the installed app's icon when the game is on the device
            AppInfo currApp = null;
            // The first app whose package name matches wins. If none matches, the remote icon is
            // used.
            for (AppInfo app : AppContext.getInstance().sharedApps) {
                if (app.getPackageName().equals(info.pkgname)) {
                    currApp = app;
                    break;
                }
            }
            if (currApp != null) {
                iconView.setImageDrawable(currApp.getDrawable());
            } else {
                ImageUtils.displayImage(iconView, info.icon);
            }
        }
    }

    public void openDetail() {
        // Uses the position from the last bind. The game is stored on AppContext as well as passed
        // by id.
        GameInfo value = (GameInfo) adapter.getItem(position);
        AppContext.getInstance().gameInfo = value;
        Intent openDetails = new Intent(context, ChajianActivity.class);
        openDetails.putExtra("id", value.id);
        context.startActivity(openDetails);
    }

}
