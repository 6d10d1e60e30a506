/*
 * Holds the views of one article row and fills them from the adapter's list for a given position.
 * bind stores that position so that openDetail, called later, acts on the same post; a holder
 * never bound uses position 0. openDetail sends a post without a video to ArticleActivity through
 * the adapter's shared intent, and passes a video link to Navigator.openVideo.
 */
package com.jalnorix.player.ui.gonglue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalnorix.player.R;
import com.jalnorix.player.json.ArticleInfo;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.util.StringUtils;

import java.util.Date;

public class GonglueItemViewHolder {
	final GonglueAdapter adapter;
	private View view;
	private TextView titleView;
	private TextView timeView;
	private ImageView iconView;
	private Context context;
	private int position;

	public GonglueItemViewHolder(GonglueAdapter adapter, Context context, View view) {
		this.adapter = adapter;
		this.context = context;
		this.view = view;
		titleView = (TextView) view.findViewById(R.id.itemTitle);
		timeView = (TextView) view.findViewById(R.id.itemTime);
		iconView = (ImageView) view.findViewById(R.id.itemIcon);
	}
	
	final void bind(int position) {
		this.position = position;
		ArticleInfo article = adapter.list.getPost(position);
		titleView.setText(article.title);
		try {
			// posttime is parsed and re-formatted with the same pattern; any exception, such as
			// from a time in another pattern, is swallowed and leaves timeView unchanged.
			Date date = adapter.dateFormat.parse(article.posttime);
			timeView.setText(adapter.dateFormat.format(date));
		} catch (Exception e) {
		}
		// The literal string "null" also counts as no image, and the icon is then removed from the
		// layout with GONE rather than showing a placeholder.
		if (StringUtils.isEmpty(article.img) || "null".equals(article.img)) {
			iconView.setVisibility(View.GONE);
		} else {
			iconView.setVisibility(View.VISIBLE);
			ImageLoader imageLoader = ImageLoader.getInstance();
			imageLoader.displayImage(article.img, iconView, adapter.imageOptions);
		}
	}

	public void openDetail() {
		ArticleInfo article = adapter.list.getPost(position);
		
		if (StringUtils.isEmpty(article.videourl)) {
			// One intent is kept per adapter and reused; each open overwrites its title and url
			// extras before starting it.
			if (adapter.intent == null) {
				adapter.intent = new Intent(context, ArticleActivity.class);
			}
			
			adapter.intent.putExtra("title", article.title);
			adapter.intent.putExtra("url", article.url);
			
			context.startActivity(adapter.intent);
		} else {
			Navigator.openVideo(context, article.videourl);
		}
	}
}
