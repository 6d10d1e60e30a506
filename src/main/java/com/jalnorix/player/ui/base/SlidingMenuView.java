/*
 * Builds the left sliding-menu view and tracks which main item is highlighted. Each main item's
 * tap goes to selectItem, which stores the id, redraws the highlight, closes the menu, asks
 * HomeActivity to switch to the fragment named by the item's title, and logs an analytics event.
 * MenuLinkClickListener handles the extra link items, and the settings and ad entries get their
 * own listeners. The activity must be a HomeActivity, because selectItem casts it.
 */
package com.jalnorix.player.ui.base;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.util.AnalyticsHelper;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.PrefsHelper;

import java.util.HashMap;

public class SlidingMenuView {

	/**
	 * Id of the highlighted main item, which initView sets to the home item.
	 */
	int selectedId = 0;

	// The ID of sliding menu items.
	int[] mainItemIds = { R.id.sml_item_home, R.id.sml_item_gonglue,
			R.id.sml_item_cundang, R.id.sml_item_chajian, R.id.sml_item_anjian,
			R.id.sml_item_data, R.id.sml_item_pojie, R.id.sml_item_meinv,
			R.id.sml_item_fujin, R.id.sml_item_center };

	/**
	 * Items that open links or the chat room instead of switching fragments.
	 */
	int[] extraItemIds = { R.id.sml_item_libao, R.id.sml_item_shequ,
			R.id.sml_item_liaotian };

	// The mapping between ID and tag name.
	HashMap<Integer, String> itemTitles = new HashMap<Integer, String>();

	View menuView;
	TextView versionText;
	Activity activity;
	private View.OnClickListener itemClickListener = new MenuItemClickListener(
			this);
	private View.OnClickListener extraClickListener = new MenuLinkClickListener(
			this);

	public SlidingMenuView(Activity activity) {
		this.activity = activity;
		initItems();
		initView();
	}

	/**
	 * Titles are assigned by array position, so reordering mainItemIds changes which item opens
	 * which fragment. Positions 7 and 8 get no title, and among the extra items only index 0 gets
	 * one. These titles become the tags passed to HomeActivity.switchFragment.
	 */
	private void initItems() {
		itemTitles.put(mainItemIds[0], activity
				.getResources().getString(R.string.homepage_title_home));
		itemTitles.put(mainItemIds[1], activity
				.getResources().getString(R.string.homepage_title_gonglue));
		itemTitles.put(mainItemIds[2], activity
				.getResources().getString(R.string.homepage_title_cundang));
		itemTitles.put(mainItemIds[3], activity
				.getResources().getString(R.string.homepage_title_chajian));
		itemTitles.put(mainItemIds[4], activity
				.getResources().getString(R.string.homepage_title_jiaoben));
		itemTitles.put(mainItemIds[5], activity
				.getResources().getString(R.string.homepage_title_shujuku));
		itemTitles.put(mainItemIds[6], activity
				.getResources().getString(R.string.homepage_title_pojie));
		itemTitles.put(mainItemIds[9], activity
				.getResources().getString(R.string.homepage_title_center));
		itemTitles.put(extraItemIds[0], activity
				.getResources().getString(R.string.homepage_title_giftbag));
	}

	private void initView() {
		// If the flag is true, change the style ui
		if (PrefsHelper.isFlagA) {
			menuView = View.inflate(activity,
					R.layout.slidingmenu_left_template, null);
		} else
			menuView = View.inflate(activity, R.layout.slidingmenu_left, null);

		// Highlights both the home item and the child view whose tag equals the item's own tag, so
		// the selected look covers both.
		selectedId = R.id.sml_item_home;
		menuView.findViewById(selectedId).setSelected(true);
		menuView.findViewById(selectedId)
				.findViewWithTag(menuView.findViewById(selectedId).getTag())
				.setSelected(true);

		// Puts the chat-message indicator view into a static AppContext field.
		AppContext.adImageView = (ImageView) menuView
				.findViewById(R.id.sml_item_liaotian_msg);

		for (int i = 0; i < mainItemIds.length; i++) {
			menuView.findViewById(mainItemIds[i]).setOnClickListener(
					itemClickListener);
		}
		for (int i = 0; i < extraItemIds.length; i++) {
			menuView.findViewById(extraItemIds[i]).setOnClickListener(
					extraClickListener);
		}

		// Open settings
		menuView.findViewById(R.id.sml_head_setting).setOnClickListener(
				new SettingClickListener(this));

		// Show AD
		menuView.findViewById(R.id.sml_ll_ad).setOnClickListener(
				new AdMenuClickListener(this));

		versionText = (TextView) menuView.findViewById(R.id.sml_tv_version);
		versionText.setText("V" + AppContext.versionName);
	}

	/**
	 * Clears the highlight on every main item and its tagged child, then sets it again on
	 * selectedId. selectedId must be an item present in menuView.
	 */
	private void resetSelection() {
		for (int i = 0; i < mainItemIds.length; i++) {
			menuView.findViewById(mainItemIds[i]).setSelected(false);
			menuView
					.findViewById(mainItemIds[i])
					.findViewWithTag(
							menuView.findViewById(mainItemIds[i]).getTag())
					.setSelected(false);
		}

		menuView.findViewById(selectedId).setSelected(true);
		menuView.findViewById(selectedId)
				.findViewWithTag(menuView.findViewById(selectedId).getTag())
				.setSelected(true);
	}

	public View getView() {
		return menuView;
	}

	/**
	 * Logs an analytics event named for the item. Ids not listed here, such as the data or center
	 * items, log nothing.
	 */
	public void onItemSelected(int id) {
		if (id == R.id.sml_item_home) {
			AnalyticsHelper.logEvent(activity, "main");
		} else if (id == R.id.sml_item_chajian) {
			AnalyticsHelper.logEvent(activity, "chajian");
		} else if (id == R.id.sml_item_cundang) {
			AnalyticsHelper.logEvent(activity, "cundang");
		} else if (id == R.id.sml_item_gonglue) {
			AnalyticsHelper.logEvent(activity, "goonlue");
		} else if (id == R.id.sml_item_anjian) {
			AnalyticsHelper.logEvent(activity, "jiaoben");
		} else if (id == R.id.sml_item_pojie) {
			AnalyticsHelper.logEvent(activity, "pojie");
		} else if (id == R.id.sml_item_libao) {
			AnalyticsHelper.logEvent(activity, "gitbag");
		} else if (id == R.id.sml_item_shequ) {
			AnalyticsHelper.logEvent(activity, "community");
		} else if (id == R.id.sml_item_liaotian) {
			AnalyticsHelper.logEvent(activity, "chatroom");
		}
	}

	/**
	 * Updates the highlight before closing the menu and switching the fragment, and logs analytics
	 * last. The title becomes the fragment tag and the header text in HomeActivity.
	 */
	public void selectItem(int id, String title) {
		selectedId = id;
		resetSelection();

		Log.i("xx", "点击侧边栏----" + " " + title);

		((HomeActivity) activity).closeMenu();
		((HomeActivity) activity).switchFragment(title);

		onItemSelected(id);
	}
}
