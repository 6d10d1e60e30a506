/*
 * When the attached view is clicked, runs the page's JavaScript comment() function inside the
 * detail activity's WebView.
 */
package com.jalnorix.player.ui.cundang;

import android.view.View;

class CommentClickListener implements View.OnClickListener {
		final CundangDetailActivity activity;
		CommentClickListener(CundangDetailActivity activity){
			this.activity=activity;
		}
	
		@Override
		public void onClick(View v) {
			activity.webView.loadUrl("javascript:comment();");
		}
	}
