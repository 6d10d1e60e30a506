/*
 * Loads a tab's page: it reads the TabMenu stored in the view tag keyed by id times ten, expands
 * its url with the session's buildUrl and loads it. Views with no tag do nothing.
 */
package com.jalnorix.player.ui.center;

import android.view.View;

import com.jalnorix.player.json.UserCenterInfo.TabMenu;
import com.jalnorix.player.ui.AppContext;

class TabMenuClickListener implements View.OnClickListener {

	final CenterHomeActivity activity;

	TabMenuClickListener(CenterHomeActivity cha) {
		this.activity = cha;
	}

	@Override
	public void onClick(View v) {
		if (v.getTag(v.getId() * 10) != null) {
			TabMenu tm = (TabMenu) v.getTag(v.getId() * 10);
			String url = AppContext.getInstance().userSession.buildUrl(tm.url);
			activity.webView.loadUrl(url);
		}
	}

}
