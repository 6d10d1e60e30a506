/*
 * Hosts the main screen: a header bar, a content frame whose fragment is swapped by tag, a left
 * menu built by SlidingMenuView, a right menu from RightMenuFragment, and the ad overlay run by
 * AdController. Menu items call switchFragment with their title string, which serves as both the
 * fragment tag and the header text. RefreshReceiver and RefreshUserInfoThread read this activity's
 * package-visible fields to update the header and the user panel. The current tag survives
 * recreation through the saved-instance bundle.
 */
package com.jalnorix.player.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jalnorix.player.R;
import com.jalnorix.player.repository.AppRepository;
import com.jalnorix.player.json.UserInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.BaseActivity;
import com.jalnorix.player.ui.PrefsHelper;
import com.jalnorix.player.ui.cundang.CundangFragment;
import com.jalnorix.player.ui.gonglue.GonglueFragment;
import com.jalnorix.player.ui.home.HomeFragment;
import com.jalnorix.player.ui.chajian.ChajianFragment;
import com.jalnorix.player.ui.keyscript.KeyPlayFragment;
import com.jalnorix.player.ui.pojie.PojieFragment;
import com.jalnorix.player.util.DownloadManager;
import com.jalnorix.player.widget.CircleImageView;

public class HomeActivity extends BaseActivity {

	/**
	 * Tag of the fragment attached to the content frame. It is null until the first switch or a
	 * restore.
	 */
	private String currentTag;

	public SlidingMenuView slidingMenuView;
	public RightMenuFragment centerFragment;

	ImageView headMenuButton;
	TextView headTitle;
	ImageView headSearchButton;
	LinearLayout headUserLayout;
	CircleImageView headAvatar;

	private HomeFragment homeFragment;

	public SlidingMenu slidingMenu;

	AdController adController;
	android.support.v4.app.FragmentManager fragmentManager;
	Context context;
	AppRepository session;
	DisplayImageOptions imageOptions;
	RefreshReceiver refreshReceiver;

	private View.OnClickListener menuToggleListener = new MenuToggleListener(
			this);
	private View.OnClickListener secondaryMenuToggleListener = new MenuSecondaryToggleListener(
			this);
	private View.OnClickListener searchClickListener = new SearchClickListener(
			this);

	public void setMenuEnabled(boolean enabled) {
		if (slidingMenu != null) {
			slidingMenu.setSlidingEnabled(enabled);
		}
	}

	/**
	 * Maps a title string to a new fragment and also keeps the home fragment in homeFragment for
	 * showHome. An unknown tag is logged and gives null.
	 */
	private Fragment createFragment(String tag) {

		Fragment fragment = null;

		if (getResources().getString(R.string.homepage_title_home).equals(tag)) {
			fragment = new HomeFragment();
			homeFragment = (HomeFragment) fragment;
		} else if (getResources().getString(R.string.homepage_title_chajian)
				.equals(tag)) {
			fragment = new ChajianFragment();
		} else if (getResources().getString(R.string.homepage_title_cundang)
				.equals(tag)) {
			fragment = new CundangFragment();
		} else if (getResources().getString(R.string.homepage_title_gonglue)
				.equals(tag)) {
			fragment = new GonglueFragment();
		} else if (getResources().getString(R.string.homepage_title_jiaoben)
				.equals(tag)) {
			fragment = new KeyPlayFragment();
		} else if (getResources().getString(R.string.homepage_title_pojie)
				.equals(tag)) {
			fragment = new PojieFragment();
		} else if (getResources().getString(R.string.homepage_title_center)
				.equals(tag)) {
			fragment = new RightMenuFragment();
		} else {
			Log.e("xx", "还没有对应的标签");
		}

		return fragment;

	}

	/**
	 * Must run after setContentView, because every view here, including the overlay AdController
	 * looks up, comes from the inflated layout.
	 */
	private void initViews() {
		adController = new AdController(this);
		headMenuButton = (ImageView) findViewById(R.id.home_headmenu);
		headTitle = (TextView) findViewById(R.id.home_headtitle);
		headSearchButton = (ImageView) findViewById(R.id.home_headsearch);
		headUserLayout = (LinearLayout) findViewById(R.id.home_headuser);
		headAvatar = (CircleImageView) findViewById(R.id.home_headuser_avatar);

		headMenuButton.setOnClickListener(menuToggleListener);
		headSearchButton.setOnClickListener(searchClickListener);
		headUserLayout.setOnClickListener(secondaryMenuToggleListener);

		slidingMenuView = new SlidingMenuView(this);
		centerFragment = new RightMenuFragment(this);
		slidingMenu = new SlidingMenu(this);
		slidingMenu.setMode(2);
		slidingMenu.setShadowWidthRes(R.dimen.shadow_width);
		slidingMenu.setShadowDrawable(R.drawable.shadow);
		slidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		slidingMenu.setFadeDegree(0.35f);
		slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
		slidingMenu.setTouchModeAbove(0);
		// The left menu is SlidingMenuView's inflated view, and the secondary right menu is
		// RightMenuFragment's view.
		slidingMenu.setMenu(slidingMenuView.getView());
		slidingMenu.setSecondaryMenu(centerFragment.getView());

		AppContext.previewImageView = (ImageView) findViewById(R.id.sml_item_liaotian_msg_top);
	}

	/**
	 * Detaches the current fragment instead of removing it, so the instance stays in the fragment
	 * manager and can be reattached by tag later. A tag seen for the first time gets a new
	 * fragment from createFragment. Choosing the current tag again does nothing.
	 */
	public void switchFragment(String tag) {
		if (tag.equals(currentTag)) {
			return;
		}

		Fragment oldFragment = null;
		if (currentTag != null) {
			oldFragment = this.fragmentManager.findFragmentByTag(currentTag);
		}
		android.support.v4.app.FragmentTransaction ft = this.fragmentManager.beginTransaction();
		if (oldFragment != null) {
			ft.detach(oldFragment);
		}

		Fragment newFragment = this.fragmentManager.findFragmentByTag(tag);
		if (newFragment != null) {
			ft.attach(newFragment);
		} else {
			ft.add(R.id.frame_content, createFragment(tag), tag);
		}

		currentTag = tag;

		// Update app title
		if (tag.equals(getResources().getString(R.string.homepage_title_home))) {
			// The home tab shows either the app name or a general title in place of its own tag,
			// depending on PrefsHelper.isFlagA. Other tabs show their tag.
			if (PrefsHelper.isFlagA)
				tag = getResources().getString(R.string.app_name);
			else
				tag = getResources().getString(R.string.homepage_title);
		}

		headTitle.setText(tag);

		ft.commit();
	}

	public void closeMenu() {
		// Relies on toggle, so calling this while a menu is open returns to the content.
		slidingMenu.toggle();
	}

	public void showHome() {
		String homeTag = getResources().getString(R.string.homepage_title_home);
		switchFragment(homeTag);
		// homeFragment is assigned inside createFragment, or looked up by tag when home was
		// restored by the fragment manager.
		if (homeFragment == null) {
			homeFragment = (HomeFragment) fragmentManager.findFragmentByTag(homeTag);
		}
		// Selects tab index 1 of the home fragment every time. The home fragment must exist by
		// now, either newly created or restored.
		homeFragment.selectTab(1);
	}

	/**
	 * Called once by AdController when the splash ad has slid out.
	 */
	public void onSplashFinished() {
		showFloatSettingDialog();
	}

	/**
	 * Does nothing while the ad is already visible. Otherwise it closes any open menu without
	 * animation and slides the ad in with no delay.
	 */
	public void showAd() {
		if (adController != null && !adController.isAdShowing()) {
			slidingMenu.showContent(false);
			adController.showAdNow();
		}
	}

	@Override
	public void onBackPressed() {
		// Back works in three stages: close an open menu; otherwise show the ad if it is hidden;
		// otherwise cancel all downloads and leave. From the content screen, the first press
		// brings up the ad, and a second press while it shows exits.
		if (slidingMenu != null && slidingMenu.isMenuShowing()) {
			slidingMenu.toggle();
		} else {
			if (adController != null && !adController.isAdShowing()) {
				adController.showAdNow();
			} else {
				DownloadManager.cancelAll();
				super.onBackPressed();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreateInternal(savedInstanceState, true);

		setContentView(R.layout.activity_home);

		this.context = this;
		this.session = AppContext.getInstance().userSession;
		this.fragmentManager = getSupportFragmentManager();

		initViews();

		// On recreation only the tag is read back, because the fragment manager brings back the
		// fragments itself.
		if (savedInstanceState != null) {
			currentTag = savedInstanceState.getString("last-fragment-tag");
		} else {
			switchFragment(getResources().getString(
					R.string.homepage_title_home));
		}

		imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
				.considerExifParams(true).build();

		AppContext.refreshDownloadLists();
		refreshReceiver = new RefreshReceiver(this);
		// Listens for both refresh actions, and onDestroy unregisters the receiver.
		AppContext.getInstance().registerReceiverForActions(refreshReceiver,
				new String[] { "com.liux.app.action.HomeGameListView_Refresh",
						"com.liux.app.action.UserInfoView_Refresh" });

		// Skips a second home list load while one is already running.
		if (!AppContext.homeRefreshing) {
			AppContext.getInstance().loadHomeList();
		}

		checkUpdate();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// One placeholder item keeps the options menu non-empty, so the menu key reaches
		// onMenuOpened.
		menu.add("useless");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		AppContext.getInstance().unregisterLocalReceiver(refreshReceiver);
	}

	@Override
	public boolean onMenuOpened(int menuId, Menu menu) {
		if (slidingMenu != null) {
			slidingMenu.toggle();
		}

		// Returning false stops the options menu from opening, so the menu key only toggles the
		// sliding menu.
		return false;
	}

	@Override
	public void onResume() {
		super.onResume();

		handleIntentUrl();

		if (centerFragment != null) {
			// The header avatar follows the login state on every resume: the profile avatar when
			// logged in, transparent otherwise.
			if (centerFragment.isLoggedIn()) {
				UserInfo user = AppContext.getInstance().userSession.user;
				ImageLoader.getInstance().displayImage(
						user.Profile.Avatar, headAvatar, imageOptions);
			} else {
				headAvatar.setImageResource(R.color.transparent);
			}

			centerFragment.refreshUserInfo();
		}

		// A new heartbeat thread starts on every resume, and its result reaches the UI only
		// through the refresh broadcast.
		new RefreshUserInfoThread(this).start();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// onCreate reads this back under the same key.
		outState.putString("last-fragment-tag", currentTag);
	}
}
