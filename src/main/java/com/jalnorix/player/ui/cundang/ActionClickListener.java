/*
 * Sends a click on the detail page's action control to one of three activity methods, chosen by
 * the activity's pageType. Nothing happens while pluginInfo is still null or the page type is
 * outside 0 to 2.
 */
package com.jalnorix.player.ui.cundang;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
		final CundangDetailActivity activity;
		ActionClickListener(CundangDetailActivity activity){
			this.activity=activity;
		}
	
		@Override
		public void onClick(View v) {
			if (activity.pluginInfo != null) {

				if (activity.pageType == 0) {
					activity.useOrSetup(activity.pluginInfo);
				} else if (activity.pageType == 1) {
					activity.openOrDownload(activity.pluginInfo);
				} else if (activity.pageType == 2) {
					activity. handleDownloadAction(activity.pluginInfo);
				}
			}
		}
	}
