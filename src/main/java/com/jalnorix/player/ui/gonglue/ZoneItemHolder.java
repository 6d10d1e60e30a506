/*
 * Shows a zone entry's title and opens the entry according to its type string. bind must run
 * before openItem, because zoneInfo starts null. List entries become a ChannelInfo posted as code
 * 313 and post entries become an ArticleInfo posted as code 314, both to the application's main
 * handler. Video and tq entries send empty code 100 first, then open through Navigator.
 */
package com.jalnorix.player.ui.gonglue;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.ArticleInfo;
import com.jalnorix.player.json.ChannelInfo;
import com.jalnorix.player.json.ZoneChannelInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.Navigator;

public class ZoneItemHolder {

	private ZoneChannelInfo zoneInfo;
	private Context context;

    private TextView titleView, authorView, timeView, commentView;
	final ZoneAdapter adapter;
	
	public ZoneItemHolder(ZoneAdapter adapter, Context pContext, View pView) {
		this.adapter = adapter;
		zoneInfo = null;
    	context = pContext;
    	titleView = (TextView)pView.findViewById(R.id.textViewTitle);
        authorView = (TextView)pView.findViewById(R.id.textViewAuthor);
        timeView = (TextView)pView.findViewById(R.id.textViewTime);
        commentView = (TextView)pView.findViewById(R.id.textViewComment);
	}
	
	public void openItem() {
		// The constant is compared first, so a null or unrecognised type matches no branch and the
		// tap is ignored.
		if("list".equals(zoneInfo.type)) {			
			ChannelInfo channel = new ChannelInfo();
			// The channel id is the title's hash, so, for example, two entries both titled the
			// same map to one channel id.
			channel.id = zoneInfo.title.hashCode();
			channel.name = zoneInfo.title;
			channel.title = zoneInfo.title;
			channel.url = zoneInfo.url;
			
			Message msg = new Message();
			msg.what = 313;
			msg.obj = channel;
			
			AppContext.getInstance().mainHandler.sendMessage(msg);
		} else if("post".equals(zoneInfo.type)) {
			// Only the title and URL are filled in; every other article field keeps its default.
			ArticleInfo article = new ArticleInfo();
			article.title = zoneInfo.title;
			
			article.url = zoneInfo.url;
			
			Message msg = new Message();
			msg.what = 314;
			msg.obj = article;
			
			AppContext.getInstance().mainHandler.sendMessage(msg);
		} else if("video".equals(zoneInfo.type)) {
			AppContext.getInstance().mainHandler.sendEmptyMessage(100);
			Navigator.openVideoWithWifiCheck(context, zoneInfo.url, true);
		} else if("tq".equals(zoneInfo.type)) {
			AppContext.getInstance().mainHandler.sendEmptyMessage(100);
			Navigator.openCenterHome(context, zoneInfo.url, true);
		}
	}
	
	public void bind(int pPosition) {
        // The entry is kept on the holder so openItem acts on whatever this recycled row currently
        // shows.
        zoneInfo = adapter.articles.get(pPosition);
        titleView.setText(zoneInfo.title);
    }
}
