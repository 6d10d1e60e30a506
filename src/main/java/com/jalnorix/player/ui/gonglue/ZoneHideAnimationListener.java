/*
 * Animation listener for a GonglueZoneActivity that hides headImage with View.GONE when the
 * animation ends, skipping this when headImage is null; start and repeat events are ignored.
 */
package com.jalnorix.player.ui.gonglue;

import android.view.View;
import android.view.animation.Animation;

class ZoneHideAnimationListener implements Animation.AnimationListener {
	final GonglueZoneActivity activity;
	
	ZoneHideAnimationListener(GonglueZoneActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAnimationStart(Animation arg0) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		if (activity.headImage != null) {
			activity.headImage.setVisibility(View.GONE);
		}
	}
}
