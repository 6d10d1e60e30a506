/*
 * Holds the title, description, image and download button of one family row and rebinds them
 * whenever the adapter reuses the row.
 */
package com.jalnorix.player.ui.setting;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalnorix.player.R;
import com.jalnorix.player.json.FamilyInfo;

public class FamilyItemHolder {
	final FamilyAdapter adapter;

	private int position;
	private View itemView;
	private TextView titleView;
	private TextView descriptionView;
	private ImageView imageView;
	private Button downloadButton;
	/**
	 * Package-visible so FamilyDownloadClickListener can open URLs with it.
	 */
	Context context;

	public FamilyItemHolder(FamilyAdapter adapter, Context context, View itemView) {
		this.adapter = adapter;
		this.context = context;
		this.itemView = itemView;
		titleView = (TextView) itemView.findViewById(R.id.family_item_title);
		descriptionView = (TextView) itemView.findViewById(R.id.family_item_description);
		imageView = (ImageView) itemView.findViewById(R.id.family_item_image);
		downloadButton = (Button) itemView.findViewById(R.id.family_item_download);
	}

	final void bind(int position) {
		// A position at or past getCount leaves the row showing its previous entry. Each bind
		// installs a new download listener holding this entry, so a recycled row never opens the
		// link of the entry it showed before.
		if (position < adapter.getCount()) {
			this.position = position;

			FamilyInfo one = (FamilyInfo) adapter.getItem(position);
			titleView.setText(one.title);
			descriptionView.setText(one.description);

			// 图标
			ImageLoader.getInstance().displayImage(one.img, imageView, adapter.imageOptions);

			// 下载事件
			downloadButton.setOnClickListener(new FamilyDownloadClickListener(this, one));
		}
	}

}
