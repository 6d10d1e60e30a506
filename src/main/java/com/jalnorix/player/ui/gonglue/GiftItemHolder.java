/*
 * Shows a gift's title in a list row and opens it according to its type string. openItem needs
 * bind to have run first. It turns a list gift into a ChannelInfo and a post gift into an
 * ArticleInfo, posting them to the application's main handler as codes 313 and 314. Video and tq
 * gifts first send empty code 100, then open through Navigator.
 */
package com.jalnorix.player.ui.gonglue;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.ArticleInfo;
import com.jalnorix.player.json.ChannelInfo;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.Navigator;

public class GiftItemHolder {

	private GameInfo.Gift gift;
	private Context context;

    private TextView titleView, authorView, timeView, commentView;
	final GiftAdapter adapter;
	
	public GiftItemHolder(GiftAdapter adapter, Context pContext, View pView) {
		this.adapter = adapter;
		gift = null;
    	context = pContext;
    	titleView = (TextView)pView.findViewById(R.id.textViewTitle);
        authorView = (TextView)pView.findViewById(R.id.textViewAuthor);
        timeView = (TextView)pView.findViewById(R.id.textViewTime);
        commentView = (TextView)pView.findViewById(R.id.textViewComment);
	}
	
	public void openItem() {
		// The constant comes first in each comparison, so a null or unknown type matches no branch
		// and the tap does nothing.
		if("list".equals(gift.type)) {			
			ChannelInfo channel = new ChannelInfo();
			// The channel id comes from the title's hash, so two gifts with equal titles get the
			// same id.
			channel.id = gift.title.hashCode();
			channel.name = gift.title;
			channel.title = gift.title;
			channel.url = gift.url;
			
			Message msg = new Message();
			msg.what = 313;
			msg.obj = channel;
			
			AppContext.getInstance().mainHandler.sendMessage(msg);
		} else if("post".equals(gift.type)) {
			ArticleInfo article = new ArticleInfo();
			article.title = gift.title;
			
			article.url = gift.url;
			
			Message msg = new Message();
			msg.what = 314;
			msg.obj = article;
			
			AppContext.getInstance().mainHandler.sendMessage(msg);
		} else if("video".equals(gift.type)) {
			AppContext.getInstance().mainHandler.sendEmptyMessage(100);
			Navigator.openVideoWithWifiCheck(context, gift.url, true);
		} else if("tq".equals(gift.type)) {
			AppContext.getInstance().mainHandler.sendEmptyMessage(100);
			Navigator.openCenterHome(context, gift.url, true);
		}
	}
	
	public void bind(int pPosition) {
        // Stores the gift so a later openItem acts on the row as currently bound, not on the
        // position it was first created for.
        gift = adapter.gifts.get(pPosition);
        titleView.setText(gift.title);
    }
}
