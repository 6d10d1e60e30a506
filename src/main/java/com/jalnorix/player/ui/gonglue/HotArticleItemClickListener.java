/*
 * Opens the tapped hot article through the GonglueItemViewHolder stored as the row's tag, then
 * logs a "gonglue_recommend" event with that article's title.
 */
package com.jalnorix.player.ui.gonglue;

import android.view.View;
import android.widget.AdapterView;

import com.jalnorix.player.json.ArticleInfo;
import com.jalnorix.player.util.AnalyticsHelper;

import java.util.HashMap;

class HotArticleItemClickListener implements AdapterView.OnItemClickListener {
	final GonglueHotPage page;
	HotArticleItemClickListener(GonglueHotPage page) { this.page = page; }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		GonglueItemViewHolder holder = (GonglueItemViewHolder) view.getTag();
		holder.openDetail();
		
		//Log Event for analysis.
		HashMap<String, String> values = new HashMap<String, String>();
		// List positions include the banner header, so the header count is subtracted to get the
		// adapter index; with one header, position 1 is adapter item 0.
		values.put("name", ((ArticleInfo)page.listAdapter.getItem(position - page.listView.getHeaderViewsCount())).title);
		AnalyticsHelper.logEventWithParams(page.context, "gonglue_recommend", values);
	}

}
