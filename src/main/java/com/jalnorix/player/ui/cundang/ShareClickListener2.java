/*
 * When the attached view is clicked, runs the page's JavaScript share() function inside the detail
 * activity's WebView.
 */
package com.jalnorix.player.ui.cundang;

import android.view.View;

class ShareClickListener2 implements View.OnClickListener {
		final CundangDetailActivity activity;
		ShareClickListener2(CundangDetailActivity activity){
			this.activity=activity;
		}
	
		@Override
		public void onClick(View v) {
			activity.webView.loadUrl("javascript:share();");
		}
	}
