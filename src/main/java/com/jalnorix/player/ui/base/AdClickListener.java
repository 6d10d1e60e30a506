package com.jalnorix.player.ui.base;

import android.view.View;

// AD view clicked on, simply hide it.
class AdClickListener implements View.OnClickListener {
	final AdController controller;
	AdClickListener(AdController controller) {
		this.controller = controller;
	}
	@Override
	public void onClick(View v) {
		// Clicks during a slide are ignored, so a hide is not restarted mid-animation.
		if (!controller.isAnimating()) {
			controller.hideAdNow();
		}
	}

}
