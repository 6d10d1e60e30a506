/*
 * Refreshes the detail page's main footer button whenever the broadcast it is registered for
 * arrives. The activity first re-checks the item's state, so the pluginInfo.isdownload flag read
 * next is current, and the button image is chosen from that flag. The check, and the images that
 * go with it, depend on pageType.
 */
package com.jalnorix.player.ui.cundang;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalnorix.player.R;

public class DetailDownloadReceiver extends BroadcastReceiver {
	final CundangDetailActivity activity;
    public DetailDownloadReceiver(CundangDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (activity.pluginInfo != null) {
            // Page type 0 checks whether the item is downloaded and shows use or download; types 1
            // and 2 check whether it is installed and show open or setup. Other types leave the
            // button as it is.
            if (activity.pageType == 0) {
                activity.checkDownloaded(activity.pluginInfo);

                if (activity.pluginInfo.isdownload) {
                    activity.  footButton2.setImageResource(R.drawable.selector_footbtn_use);
                } else {
                    activity.footButton2.setImageResource(R.drawable.selector_footbtn_down);
                }
            } else if (activity.pageType == 1 || activity.pageType== 2) {
                activity.checkInstalled(activity.pluginInfo);

                if (activity.pluginInfo.isdownload) {
                    activity. footButton2.setImageResource(R.drawable.selector_footbtn_open);
                } else {
                    activity. footButton2.setImageResource(R.drawable.selector_footbtn_setup);
                }
            }
        }
    }
}
