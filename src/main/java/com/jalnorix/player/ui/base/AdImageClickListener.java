/*
 * Hides the ad on an image tap unless it is mid-animation, then opens the ad's target even during
 * an animation.
 */
package com.jalnorix.player.ui.base;

import android.view.View;

class AdImageClickListener implements View.OnClickListener {
	final AdController controller;
	AdImageClickListener(AdController controller) {
		this.controller = controller;
	}
	@Override
	public void onClick(View v) {
		if (!controller.isAnimating()) {
			controller.hideAdNow();
		}
		controller.openAdTarget();
	}

}
