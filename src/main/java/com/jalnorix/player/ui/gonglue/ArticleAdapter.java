/*
 * Feeds a list view with the articles of a ChannelFeed. Counts and items come straight from the
 * feed. Each row view is inflated once, given an ArticleItemHolder in its tag, and rebound to a
 * new position whenever the list recycles it.
 */
package com.jalnorix.player.ui.gonglue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalnorix.player.R;
import com.jalnorix.player.repository.ChannelFeed;

public class ArticleAdapter extends BaseAdapter {

    private Context context = null;
    private LayoutInflater inflater;
    /**
     * Package-visible so ArticleItemHolder can read the article for its position. It may be null,
     * in which case the list shows no rows.
     */
    ChannelFeed dataList;

    public ArticleAdapter(Context context, ChannelFeed data) {
        this.context = context;
        this.dataList = data;
        inflater = LayoutInflater.from(context);
    }

	@Override
	public int getCount() {
		return dataList==null ? 0 : dataList.getArticleCount();
	}

	@Override
	public Object getItem(int position) {
		return dataList==null ? null : dataList.getArticle(position);
	}

	@Override
	public long getItemId(int position) {
		return dataList==null ? 0 : position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ArticleItemHolder holder;
        if (convertView == null){
            convertView = inflater.inflate(R.layout.view_childview_gonglue_articlelist_listview_item, null);
            holder = new ArticleItemHolder(this, context, convertView);
            convertView.setTag(holder);
        }else{
            holder = (ArticleItemHolder)convertView.getTag();
        }
        
        holder.bind(position);
        return convertView;
	}
}
