/*
 * Base list adapter for search results. It holds the context, data source, date pattern, inflater
 * and a reusable article intent for subclasses and for holders in this package. Count, item and id
 * come from the data source, with 0 or null when the source is null. By default rows are article
 * entries bound by SearchArticleHolder, and a tap opens ArticleActivity.
 */
package com.jalnorix.player.ui.common;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalnorix.player.R;
import com.jalnorix.player.json.SearchGlInfo;
import com.jalnorix.player.repository.SearchConnectorBase;
import com.jalnorix.player.ui.gonglue.ArticleActivity;

import java.text.SimpleDateFormat;

public class SearchResultAdapter extends BaseAdapter {
	protected Context context = null;
	protected SearchConnectorBase dataSource;
	/**
	 * Holders share this pattern to parse and reprint item times; SimpleDateFormat is not
	 * thread-safe, so use it only from the UI thread.
	 */
	protected SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm");
	protected LayoutInflater inflater;
	protected Intent articleIntent;

	public SearchResultAdapter(Context context, SearchConnectorBase dataSource) {
		this.context = context;
		this.dataSource = dataSource;
		this.inflater = LayoutInflater.from(context);
	}

	public void openItem(int position) {
		// The intent is created once and reused; each tap overwrites its title and url extras.
		SearchGlInfo article = (SearchGlInfo) dataSource.getItem(position);
		if (articleIntent == null){
			articleIntent = new Intent(context, ArticleActivity.class);
		}
		articleIntent.putExtra("title", article.title);
		articleIntent.putExtra("url", article.url);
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
		SearchArticleHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.search_result_gonglue_item, null);
			holder = new SearchArticleHolder(this, context, convertView);
			convertView.setTag(holder);
		} else {
			holder = (SearchArticleHolder) convertView.getTag();
		}
		holder.bind(position);
		return convertView;
	}
}
