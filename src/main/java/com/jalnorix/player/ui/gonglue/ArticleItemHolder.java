/*
 * Holds the four text views of one article row and the position last bound to it, so a recycled
 * row can be refilled by bind and later opened by open. open re-reads the article at that position
 * from the adapter's feed. With no video URL it posts message code 314, carrying the article, to
 * the application's main handler; otherwise it starts the video through Navigator with its Wi-Fi
 * check.
 */
package com.jalnorix.player.ui.gonglue;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.ArticleInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.util.StringUtils;

public class ArticleItemHolder {
    private Context context;
    private TextView titleView, authorView, timeView, commentView;
	private View itemView;
	final ArticleAdapter adapter;

    private int position;

    public ArticleItemHolder(ArticleAdapter adapter, Context pContext, View pView) {
    	this.adapter = adapter;
        context = pContext;
        itemView = pView;
        titleView = (TextView)pView.findViewById(R.id.textViewTitle);
        timeView = (TextView)pView.findViewById(R.id.textViewTime);
        authorView = (TextView)pView.findViewById(R.id.textViewAuthor);
        commentView = (TextView)pView.findViewById(R.id.textViewComment);
    }

    final void bind(int pPosition) {
        position = pPosition;
        ArticleInfo article = adapter.dataList.getArticle(position);
        titleView.setText(article.title);
        authorView.setText(article.author);
        timeView.setText(article.posttime);
        // The comment count is formatted into a string resource instead of being set as raw text.
        commentView.setText(context.getResources().getString(R.string.listview_item_comment, article.comment));
    }
    
    public void open() {
        ArticleInfo article = adapter.dataList.getArticle(position);
        if (StringUtils.isEmpty(article.videourl)) {
        	Message msg = new Message();
			msg.what = 314;
			msg.obj = article;
			AppContext.getInstance().mainHandler.sendMessage(msg);
        } else {
        	Navigator.openVideoWithWifiCheck(context, article.videourl, true);
        }
    }
}
