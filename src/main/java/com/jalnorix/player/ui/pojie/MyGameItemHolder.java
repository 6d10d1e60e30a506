/*
 * Keeps one row of the my-games list for PojieGameAdapter. bind shows the name, the label4 text, a
 * crack count and an icon. openDetail stores the game in AppContext and opens PojieActivity. The
 * icon comes from an installed app in AppContext.sharedApps whose package name matches the game's
 * pkgname. Without a match, it is loaded from the game's icon URL.
 */
package com.jalnorix.player.ui.pojie;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalnorix.player.R;
import com.jalnorix.player.json.AppInfo;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.ui.AppContext;

public class MyGameItemHolder {
        final PojieGameAdapter adapter;
        private Context context;
        private View itemView;
        private TextView nameText;
        private TextView countText;
        private TextView descText;
        private ImageView iconView;
        /**
         * Written only by bind, and openDetail looks the entry up by it.
         */
        private int position;

        public MyGameItemHolder(PojieGameAdapter adapter, Context context, View view) {
            this.adapter = adapter;
            this.context = context;
            this.itemView = view;

            nameText = (TextView) view.findViewById(R.id.itemName);
            countText = (TextView) view.findViewById(R.id.itemCount);
            descText = (TextView) view.findViewById(R.id.itemDescript);
            iconView = (ImageView) view.findViewById(R.id.itemIcon);
        }

        final void bind(final int position) {
            // A position at or past the adapter's count leaves the row and the stored position as
            // they were.
            if (position < adapter.getCount()) {
                this.position = position;
                final GameInfo item = (GameInfo) adapter.getItem(position);

                nameText.setText(item.name);
                descText.setText(item.label4);

                // The count is cracks plus cracks_more, with a null list counting as zero. For
                // example, 3 and 2 give "5个".
                int count = 0;
                if(item.cracks != null)
                    count += item.cracks.size();
                if(item.cracks_more != null)
                    count += item.cracks_more.size();
                countText.setText(count + "个");
                // Stays null when no shared app matches, which selects the URL icon below.
                AppInfo appInfo = null;

                    // use the installed app's icon when the game is on the device
                    for (AppInfo info : AppContext.getInstance().sharedApps) {
                        // The first match ends the scan, and the scan runs over sharedApps on
                        // every bind.
                        if (info.getPackageName().equals(item.pkgname)) {
                            appInfo = info;
                            break;
                        }
                    }

                if(appInfo != null) {
                    iconView.setImageDrawable(appInfo.getDrawable());
                } else {
                    ImageLoader.getInstance().displayImage(item.icon, iconView, adapter.imageOptions);
                }
            }
        }

        public void openDetail() {
            GameInfo item = (GameInfo) adapter.getItem(position);
            // The intent carries only the id. The whole GameInfo object is left in the shared
            // AppContext.gameInfo field.
            AppContext.getInstance().gameInfo = item;
            Intent intent = new Intent(context, PojieActivity.class);
            intent.putExtra("id", item.id);

            context.startActivity(intent);
        }
    }
