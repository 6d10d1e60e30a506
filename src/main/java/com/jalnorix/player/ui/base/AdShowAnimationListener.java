/*
 * Keeps AdController.animating true only while the slide-in runs. Clicks on the overlay are
 * ignored until it ends, and showing the ad does not unlock the menu.
 */
package com.jalnorix.player.ui.base;

import android.view.animation.Animation;

class AdShowAnimationListener implements Animation.AnimationListener {
	final AdController controller;
	
	
	AdShowAnimationListener(AdController controller) {
		this.controller = controller;
	}

	@Override
	public void onAnimationEnd(Animation arg0) {
		controller.animating = false;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		// Nothing
	}

	@Override
	public void onAnimationStart(Animation animation) {
		controller.animating = true;
	}

}
