/*
 * Holds one row of a ZoneChannelAdapter, whose mode decides the row kind: mode 0 rows show a
 * channel button, other modes show an article title. bind stores the position and, in mode 0, the
 * channel, and both are later read by the open methods. openArticleList starts ArticleListActivity
 * for the stored channel; openArticleOrVideo either starts ArticleActivity or passes a video link
 * to Navigator.openVideo.
 */
package com.jalnorix.player.ui.gonglue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.ArticleInfo;
import com.jalnorix.player.json.ZoneChannelInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.util.StringUtils;

public class ZoneChannelViewHolder {
	final ZoneChannelAdapter adapter;
	private View itemView;
	private Button button;
	private TextView titleView;
	private Context context;
	
	private int position;
	private ZoneChannelInfo channel;

	public ZoneChannelViewHolder(ZoneChannelAdapter adapter, Context context, View view) {
		this.adapter = adapter;
		this.context = context;
		this.itemView = view;
		// mode 0 shows channel buttons, any other mode shows article titles
		if (adapter.mode == 0) {
			button = (Button) view.findViewById(R.id.itemButton);
		} else {
			titleView = (TextView) view.findViewById(R.id.itemTitle);
		}
	}

	final void bind(int position) {
		// A position at or past the end is ignored, leaving the views and the stored position as
		// they were.
		if (position >= adapter.getCount())
			return;
		this.position = position;
		if (adapter.mode == 0) {
			this.channel = (ZoneChannelInfo) (adapter.getItem(position));
			button.setText(channel.title);
			// The listener calls back into this holder, so a tap uses whatever channel the latest
			// bind stored.
			button.setOnClickListener(new ZoneChannelButtonClickListener(this));
		} else {
			ArticleInfo article = adapter.dataSource.getArticle(position);
			titleView.setText(article.title);
		}
	}

	public void openArticleList() {
		Intent intent = new Intent(context, ArticleListActivity.class);
		// channel id is derived from the game id and the item position
		intent.putExtra("channel_id", adapter.gameInfo.id * 1000 + position + 1);
		// channel is set only by bind in mode 0, so this needs an earlier bind in that mode.
		intent.putExtra("channel_name", channel.title);
		intent.putExtra("channel_url", channel.url);
		context.startActivity(intent);
	}

	public void openArticleOrVideo() {
		ArticleInfo article = adapter.dataSource.getArticle(position);
		if (StringUtils.isEmpty(article.videourl)) {
			// The adapter's data source is placed on the shared AppContext instance, and only the
			// position is put in the intent.
			AppContext appContext = AppContext.getInstance();
			appContext.downloadManager = adapter.dataSource;

			Intent intent = new Intent(context, ArticleActivity.class);
			intent.putExtra("position", position);
			context.startActivity(intent);
		} else {
			Navigator.openVideo(context, article.videourl);
		}
	}
}
