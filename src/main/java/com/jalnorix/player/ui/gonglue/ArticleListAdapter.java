/*
 * Backs the article list screen with a ChannelFeed, also tracking which row is selected and
 * keeping one Intent that the row holders reuse to open articles. Rows are inflated once, tagged
 * with an ArticleListItemHolder and rebound when recycled.
 */
package com.jalnorix.player.ui.gonglue;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalnorix.player.R;
import com.jalnorix.player.repository.ChannelFeed;

public class ArticleListAdapter extends BaseAdapter {

    private Context context = null;
    private LayoutInflater inflater;
    ChannelFeed dataList;
    /**
     * Index of the highlighted row. The starting value, -1, matches no row. setSelectedPosition
     * redraws every row, so the old highlight is cleared.
     */
    int selectedPosition = -1;
    
	/**
	 * Created by the first row that is opened and shared after that, so its extras are overwritten
	 * on every open.
	 */
	Intent articleIntent;

    public ArticleListAdapter(Context context, ChannelFeed data) {
        this.context = context;
        this.dataList = data;
        inflater = LayoutInflater.from(context);
    }
    
    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
        notifyDataSetChanged();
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
		ArticleListItemHolder holder;
        if (convertView == null){
            convertView = inflater.inflate(R.layout.activity_articlelist_item, null);
            holder = new ArticleListItemHolder(this,context, convertView);
            convertView.setTag(holder);
        }else{
            holder = (ArticleListItemHolder)convertView.getTag();
        }
        
        holder.bind(position);
        return convertView;
	}
}
