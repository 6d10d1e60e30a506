/*
 * Animation callback that makes the activity's header image visible as the show animation starts.
 * The repeat and end callbacks do nothing.
 */
package com.jalnorix.player.ui.gonglue;

import android.view.View;
import android.view.animation.Animation;

class ZoneShowAnimationListener implements Animation.AnimationListener {
	final GonglueZoneActivity activity;
	
	ZoneShowAnimationListener(GonglueZoneActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * headImage is read from the activity when the animation starts, and is skipped if it has not
	 * been set.
	 */
	@Override
	public void onAnimationStart(Animation arg0) {
		// Shows the header as the slide starts, so it is in place while the layout slides back
		// down.
		if (activity.headImage != null) {
			activity.headImage.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}
}
