/*
 * Opens the tapped game's guide through the GameItemHolder stored as the row's tag, then logs a
 * "gonglue_detail" event whose name is the game at the tapped position minus one, read from the
 * page's adapter.
 */
package com.jalnorix.player.ui.gonglue;

import android.view.View;
import android.widget.AdapterView;

import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.util.AnalyticsHelper;

import java.util.HashMap;

class MyGameItemClickListener implements AdapterView.OnItemClickListener {
	final GonglueMyPage page;
	MyGameItemClickListener(GonglueMyPage page) { this.page = page; }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		GameItemHolder holder = (GameItemHolder) view.getTag();
		holder.openGonglue();
		
		//Log Event for analysis.
		HashMap<String, String> values = new HashMap<String, String>();
		values.put("name", ((GameInfo)page.listAdapter.getItem(position - 1)).name);
		AnalyticsHelper.logEventWithParams(page.context, "gonglue_detail", values);
	}

}
