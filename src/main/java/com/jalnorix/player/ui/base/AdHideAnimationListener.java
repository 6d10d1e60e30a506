/*
 * Ends each ad hide, both a finished slide-out and the instant path that AdController calls
 * directly. It clears the animating flag, sets the overlay GONE, runs the one-time splash and
 * check-in steps, unlocks the menu and empties the ad image.
 */
package com.jalnorix.player.ui.base;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.animation.Animation;

// Hides the AD view once the slide-out animation has ended.
class AdHideAnimationListener implements Animation.AnimationListener {
	final AdController controller;
	AdHideAnimationListener(AdController controller) {
		this.controller = controller;
	}
	@Override
	public void onAnimationEnd(Animation arg0) {
		controller.animating = false;
		if (controller.adView != null)
			controller.adView.setVisibility(View.GONE);
		controller.showAdOnce();
		controller.showCheckinDialog();
		controller.setMenuLocked(false);
		if (controller.adImage != null) {
			controller.adImage.setImageDrawable(new BitmapDrawable());
		}
	}
	@Override
	public void onAnimationRepeat(Animation animation) {
		// Nothing
	}
	@Override
	public void onAnimationStart(Animation animation) {
		// When a delayed slide-out actually begins, this locks the menu and marks the controller
		// as animating.
		controller.setMenuLocked(true);
		controller.animating = true;
	}

}
