/*
 * Search result adapter for SearchGlInfo entries. ArticleHolder fills each row from the gonglue
 * item layout, and a tap opens ArticleActivity with the entry's title and url.
 */
package com.jalnorix.player.ui.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.jalnorix.player.R;
import com.jalnorix.player.json.SearchGlInfo;
import com.jalnorix.player.repository.SearchConnectorBase;
import com.jalnorix.player.ui.gonglue.ArticleActivity;

public class ArticleAdapter extends SearchResultAdapter {
	
	public ArticleAdapter(Context context, SearchConnectorBase dataSource) {
		super(context,dataSource);
	}

    @Override
	public void openItem(int position) {
		SearchGlInfo solution = (SearchGlInfo) dataSource.getItem(position);
		// One intent is created lazily and kept in the inherited field; later taps overwrite its
		// title and url extras before starting the activity again.
		if (articleIntent == null) {
			articleIntent = new Intent(context, ArticleActivity.class);
		}
		articleIntent.putExtra("title", solution.title);
		articleIntent.putExtra("url", solution.url);
		context.startActivity(articleIntent);
	}

	@Override
	public int getCount() {
		return dataSource == null ? 0 : dataSource.getCount();
	}

	@Override
	public Object getItem(int position) {
		return dataSource == null ? null : dataSource.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return dataSource == null ? 0 : position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ArticleHolder holder;
		if (convertView == null) {
            // A new row inflates the layout and gets a holder stored in its tag; a recycled row
            // reuses that holder, and either way bind fills it for the position.
            convertView = inflater.inflate(R.layout.search_result_gonglue_item, null);
			holder = new ArticleHolder(this, context, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ArticleHolder) convertView.getTag();
		}
		holder.bind(position);
		return convertView;
	}
}
