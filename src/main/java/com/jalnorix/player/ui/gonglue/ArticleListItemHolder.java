/*
 * Fills and opens one row of the article list screen. bind sets the text and highlights the row
 * when its position equals the adapter's selected position. It colors the title by article type
 * and by the read state the application keeps per channel id and article id. openArticle either
 * hands the feed to the application and starts ArticleActivity with the row's position, or plays
 * the article's video directly.
 */
package com.jalnorix.player.ui.gonglue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.ArticleInfo;
import com.jalnorix.player.json.ChannelInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.util.StringUtils;

public class ArticleListItemHolder {
    private Context context;
    private TextView titleView, authorView, timeView, commentView;
    private View selecterView;
	private View itemView;
	final ArticleListAdapter adapter;

    private int position;

    public ArticleListItemHolder(ArticleListAdapter adapter, Context pContext, View pView) {
    	this.adapter = adapter;
        context = pContext;
        itemView = pView;
        titleView = (TextView)pView.findViewById(R.id.textViewTitle);
        timeView = (TextView)pView.findViewById(R.id.textViewTime);
        authorView = (TextView)pView.findViewById(R.id.textViewAuthor);
        commentView = (TextView)pView.findViewById(R.id.textViewComment);
        selecterView = pView.findViewById(R.id.viewSelecter);
    }

    void bind(int pPosition) {
        position = pPosition;
        ArticleInfo article = adapter.dataList.getArticle(position);
        titleView.setText(article.title);
        authorView.setText(article.author);
        timeView.setText(article.posttime);
        commentView.setText(context.getResources().getString(R.string.listview_item_comment, article.comment));
        
        // Both branches set every color, so a recycled view never keeps the highlight of the row
        // it showed before.
        if (pPosition == adapter.selectedPosition){
        	itemView.setBackgroundColor(context.getResources().getColor(R.color.listview_listitem_select_bg));
        	selecterView.setBackgroundColor(context.getResources().getColor(R.color.listview_listitem_select_flag));
        }else{
            itemView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            selecterView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
        
        ChannelInfo channel = adapter.dataList.getChannel();
        // Without a channel the read lookup is skipped and the article counts as unread.
        boolean isRead = false;
        if(channel != null) {
        	isRead = ((AppContext)(context).getApplicationContext()).isChannelRead(channel.id, article.id);
        }
        
        // Type 1 takes priority over the read state, so such a title keeps its flag color even
        // after it has been read.
        if(article.type == 1) {
            titleView.setTextColor(context.getResources().getColor(R.color.listview_listitem_title_flag));
        } else if(isRead) {
            titleView.setTextColor(context.getResources().getColor(R.color.listview_listitem_read));
        } else {
            titleView.setTextColor(context.getResources().getColor(R.color.listview_listitem_title));
        }
    }
    
    public void open() {
    	openArticle(true);
    }
    
    public void openArticle(boolean showLikeFavorite) {
        ArticleInfo article = adapter.dataList.getArticle(position);
        if (StringUtils.isEmpty(article.videourl)) {
        	// The Intent carries only a position, and the feed that position refers to is stored
        	// on the application object.
        	AppContext.getInstance().downloadManager = adapter.dataList;
	        if (adapter.articleIntent==null){
	        	adapter.articleIntent = new Intent(context, ArticleActivity.class);
	        }
	        // Because the Intent is shared, both extras must be set on every call, or the previous
	        // row's values would remain.
	        adapter.articleIntent.putExtra("position", position);
	        adapter.articleIntent.putExtra("isShowLikeFavorite", showLikeFavorite);
	        context.startActivity(adapter.articleIntent);
        } else {
        	Navigator.openVideo(context, article.videourl);
        }
    }
}
