/*
 * Runs the full-screen ad overlay on the home screen. It finds the overlay views, loads the ad
 * picture, and slides the overlay in from the left or out to the left with 500 ms translate
 * animations. The click and animation listeners call back into this class and set the shared
 * animating flag; the click listeners read that flag so taps during a slide are ignored. Every
 * hide ends in AdHideAnimationListener.onAnimationEnd, which runs the one-time splash and check-in
 * steps and unlocks the sliding menu. The constructor already schedules the first slide-out, so
 * the activity's layout must contain the overlay before construction.
 */
package com.jalnorix.player.ui.base;

import android.app.Activity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalnorix.player.R;
import com.jalnorix.player.util.ScreenUtils;
import com.jalnorix.player.util.StringUtils;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.json.OpenScreenInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.center.CheckinDialog;

public class AdController {

	View adView;
	ImageView adImage;

	private TranslateAnimation showAnimation;
	private TranslateAnimation hideAnimation;
	private Activity activity;
	/**
	 * Set after the first finished hide has told HomeActivity the splash is over, so
	 * onSplashFinished runs at most once per controller.
	 */
	private boolean splashShown = false;
	private boolean checkinChecked = false;
	/**
	 * True from an animation's start callback to its end callback, and written only by the
	 * animation listeners.
	 */
	boolean animating = false;
	private DisplayImageOptions imageOptions;

	public AdController(Activity activity) {
		this.activity = activity;
		this.imageOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisk(true)
				.considerExifParams(true).build();
		initAd();
	}

	/**
	 * Assumes the activity is a HomeActivity, because any other activity fails the cast. Locking
	 * turns off sliding, so the menu can't be dragged open over the ad.
	 */
	void setMenuLocked(boolean locked) {
		((HomeActivity) activity).setMenuEnabled(!locked);
	}

	private void initAd() {
		adView = activity.findViewById(R.id.home_view_ad);
		adView.setOnClickListener(new AdClickListener(this));

		adImage = (ImageView) adView.findViewById(R.id.imageAD);
		adImage.setOnClickListener(new AdImageClickListener(this));

		AppContext.setImageViewSize(activity, adImage, 0, 0);
		splashShown = false;
		// First slide-out: the overlay stays visible for 5000 ms, then slides left over 500 ms,
		// and the hide listener sets it GONE. Nothing happens if the layout starts with the
		// overlay not visible.
		hideAd(5000, true);
	}

	final void showAdOnce() {
		if (!splashShown) {
			((HomeActivity) activity).onSplashFinished();
			splashShown = true;
		}
	}

	final void showCheckinDialog() {

		if (!checkinChecked) {
			try {
				// The dialog appears only for a logged-in user whose profile has no check-in. Any
				// exception, such as a missing user or profile, is swallowed, and the flag is set
				// either way, so this runs once.
				if (StringUtils.isNotEmpty(AppContext.getInstance().userSession.user.AccessKey)
						&& !AppContext.getInstance().userSession.user.Profile.HasCheckin) {
					// Only show dialog if user has login at this time.
					new CheckinDialog(activity).show();
				}
			} catch (java.lang.Exception e) {
				// On error, ignore and do nothing.
			}
			checkinChecked = true;
		}
	}

	final void openAdTarget() {
		if (AppContext.getInstance().userManager != null) {
			OpenScreenInfo info = AppContext.getInstance().userManager
					.getOpenScreen();
			if (info != null && !StringUtils.isEmpty(info.url)) {
				Navigator.openByType(activity, info.type, info.url);
			}
		}
	}

	// If you want to show the AD after X milliseconds.
	public void showAd(long duration) {
		if (adView != null && adView.getVisibility() != View.VISIBLE) {
			setMenuLocked(true);

			loadAdImage();
			adView.setVisibility(View.VISIBLE);

			int width = ScreenUtils.getScreenWidth(activity);
			// Starts one screen width to the left and ends in place. For example, with a width of
			// 1080 the overlay slides from x -1080 to 0 over 500 ms once the given delay has
			// passed.
			showAnimation = new TranslateAnimation(0 - width, 0, 0, 0);
			showAnimation.setDuration(500);
			showAnimation.setStartOffset(duration);
			showAnimation.setAnimationListener(new AdShowAnimationListener(this));
			adView.setAnimation(showAnimation);
			showAnimation.startNow();
		}
	}

	// If you want to hide the AD after X milliseconds, indicate in duration.
	// If you don't want to hide the AD totally, indicate keepAdViewVisible to
	// true.
	public void hideAd(long duration, boolean keepAdViewVisible) {
		if (adView != null && adView.getVisibility() == View.VISIBLE) {
			setMenuLocked(true);

			int width = ScreenUtils.getScreenWidth(activity);
			hideAnimation = new TranslateAnimation(0, 0 - width, 0, 0);
			hideAnimation.setDuration(500);
			loadAdImage();
			// Passing false is the instant path used by hideAdNow, and the duration is then
			// ignored.
			if (!keepAdViewVisible&&adView!=null) {
				adView.setVisibility(View.GONE);
				// A gone view never runs its animation, so finish the hide steps here.
				new AdHideAnimationListener(this).onAnimationEnd(hideAnimation);
				return;
			}
			hideAnimation.setStartOffset(duration);
			hideAnimation.setAnimationListener(new AdHideAnimationListener(this));
			adView.setAnimation(hideAnimation);
			hideAnimation.startNow();
		}
	}

	public boolean isAdShowing() {
		return this.adView != null && this.adView.getVisibility() == View.VISIBLE;
	}

	public void hideAdNow() {
		hideAd(0, false);
	}

	public void showAdNow() {
		showAd(0);
	}

	public boolean isAnimating() {
		return animating;
	}

	/**
	 * Uses the bundled splash_ad drawable when there is no user manager or the open-screen info
	 * has no image URL. Otherwise ImageLoader shows that image with memory and disk caching.
	 */
	public void loadAdImage() {

		if (AppContext.getInstance().userManager == null) {
			adImage.setImageResource(R.drawable.splash_ad);
		} else {
			OpenScreenInfo info = AppContext.getInstance().userManager
					.getOpenScreen();
			if (info != null && !StringUtils.isEmpty(info.img)) {
				ImageLoader
						.getInstance().displayImage(info.img, adImage, imageOptions);

			} else {
				adImage.setImageResource(R.drawable.splash_ad);
			}

		}

	}
}
