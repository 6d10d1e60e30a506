/*
 * Closes the detail page when the attached view is clicked, by finishing CundangDetailActivity.
 */
package com.jalnorix.player.ui.cundang;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
		final CundangDetailActivity activity;
		CloseClickListener(CundangDetailActivity activity){
			this.activity=activity;
		}
	
		@Override
		public void onClick(View v) {
			activity.finish();
		}
	}
