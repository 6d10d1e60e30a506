/*
 * Builds the right-hand sliding menu with the user's profile summary, up to two promoted
 * activities and shortcuts to the user's portal pages. Both the activity-taking constructor and
 * onCreateView set activity, inflate and wire the views through initViews, and start a session
 * refresh when an access key is stored. After a successful refresh the task calls refreshUserInfo,
 * which fills the activity rows from the user manager and then either fills the profile views and
 * shows the logged-in section or clears them and shows the logged-out one. The listener classes
 * keep this fragment and read its activity field.
 */
package com.jalnorix.player.ui.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalnorix.player.R;
import com.jalnorix.player.util.StringUtils;
import com.jalnorix.player.json.HotActivityInfo;
import com.jalnorix.player.json.UserInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.PrefsHelper;
import com.jalnorix.player.ui.center.CenterLoginActivity;
import com.jalnorix.player.widget.CircleImageView;

import java.util.List;

/**
 * The lint suppression permits the extra Activity constructor; when the system recreates the
 * fragment it uses the empty constructor, and activity stays unset until onCreateView.
 */
@SuppressLint("ValidFragment")
public class RightMenuFragment extends Fragment {
	
	public final String menuName = "RightMenu";
	
	Activity activity;
	View rootView;
	
	DisplayImageOptions imageOptions;

	/**
	 * Indexes into userViewIds for showSection, so they must match that array's order.
	 */
	public final int VIEW_LOGGED_OUT = 0;
	public final int VIEW_LOGGED_IN = 1;

	/**
	 * Section containers in order: index 0 is the login area, index 1 the profile area.
	 */
	int[] userViewIds = new int[] { R.id.smr_v_user_space_login,
			R.id.smr_v_user_space_info, };

	CircleImageView avatarView;
	Button loginButton;
	ImageView checkinView;
	ImageView genderView;
	TextView nameView;
	TextView pointView;
	TextView coinView;
	TextView levelView;
	LinearLayout activityItem1;
	LinearLayout activityItem2;
	TextView activityTitle1;
	TextView activityTitle2;
	
	LinearLayout messageItem;
	ImageView messageIcon;
	LinearLayout downloadItem;
	ImageView downloadIcon;
	
	/**
	 * One shared listener per kind: the user menu listener tells rows apart by view id, the
	 * activity listener by the tag on the row.
	 */
	private View.OnClickListener menuClickListener = new UserMenuClickListener(this);
	private View.OnClickListener activityClickListener = new HotActivityClickListener(this);
	private View.OnClickListener downloadClickListener = new DownloadClickListener(this);

	/**
	 * The layout depends on PrefsHelper.isFlagA; both layouts need every id looked up below,
	 * because a missing view makes findViewById return null and the setOnClickListener calls then
	 * throw.
	 */
	private void initViews() {
		if (PrefsHelper.isFlagA){
			rootView = View.inflate(activity, R.layout.slidingmenu_right_template, null);
		} else {
			rootView = View.inflate(activity, R.layout.slidingmenu_right,null);
		}
		
		genderView = (ImageView) rootView.findViewById(R.id.smr_iv_user_space_gender);
		nameView = (TextView) rootView.findViewById(R.id.smr_tv_user_space_name);
		pointView = (TextView) rootView.findViewById(R.id.smr_tv_user_space_point);
		coinView = (TextView) rootView.findViewById(R.id.smr_tv_user_space_coin);
		levelView = (TextView) rootView.findViewById(R.id.smr_tv_user_space_lv);
		
		activityItem1 = (LinearLayout) rootView.findViewById(R.id.smr_activity_item1);
		activityItem2 = (LinearLayout) rootView.findViewById(R.id.smr_activity_item2);
		activityTitle1 = (TextView) rootView.findViewById(R.id.smr_activity_title1);
		activityTitle2 = (TextView) rootView.findViewById(R.id.smr_activity_title2);
		
		// The rows are clickable at once but carry no tag until refreshUserInfo runs, so earlier
		// taps do nothing.
		activityItem1.setOnClickListener(activityClickListener);
		activityItem2.setOnClickListener(activityClickListener);
		
		loginButton = (Button) rootView.findViewById(R.id.smr_iv_user_space_login);
		loginButton.setOnClickListener(new LoginClickListener(this));

		avatarView = (CircleImageView) rootView.findViewById(R.id.smr_civ_user_avatar);
		avatarView.setOnClickListener(new AvatarClickListener(this));

		checkinView = (ImageView) rootView.findViewById(R.id.smr_civ_user_checkin);
		checkinView.setOnClickListener(new CheckinClickListener(this));

		rootView.findViewById(R.id.sm_user_fatie).setOnClickListener(menuClickListener);
		rootView.findViewById(R.id.sm_user_gentie).setOnClickListener(menuClickListener);
		rootView.findViewById(R.id.sm_user_collect).setOnClickListener(menuClickListener);
		rootView.findViewById(R.id.sm_user_libao).setOnClickListener(menuClickListener);
		rootView.findViewById(R.id.sm_user_haoyou).setOnClickListener(menuClickListener);
		
		messageItem = (LinearLayout) rootView.findViewById(R.id.sm_user_msg);
		messageIcon = (ImageView) rootView.findViewById(R.id.sm_user_msg_icon);
		messageItem.setOnClickListener(menuClickListener);

		downloadItem = (LinearLayout) rootView.findViewById(R.id.sm_user_download);
		downloadIcon = (ImageView) rootView.findViewById(R.id.sm_user_download_icon);
		downloadItem.setOnClickListener(downloadClickListener);
	}
	
	// Shows only the user section at the given index and hides the others
	private void showSection(int section) {
		// Example: section 1 hides index 0, then shows index 1; an index outside 0..1 throws
		// ArrayIndexOutOfBoundsException at the final lookup.
		for (int i=0; i<userViewIds.length; i++){
			if (section != i) {
				rootView.findViewById(userViewIds[i]).setVisibility(View.GONE);
			}
		}
		rootView.findViewById(userViewIds[section]).setVisibility(View.VISIBLE);
	}

	/**
	 * Leaves activity, imageOptions and every view unset until onCreateView runs.
	 */
	public RightMenuFragment() {

	}
	
	public RightMenuFragment(Activity activity) {
		this.activity = activity;
		imageOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisk(true)
				.considerExifParams(true).build();
		initViews();
		// showSection is not called here, so until a refresh succeeds the visible section is
		// whatever the layout declares.
		if (AppContext.getInstance().userSession != null
				&& AppContext.getInstance().userSession.user != null
				&& !StringUtils
						.isEmpty(AppContext.getInstance().userSession.user.AccessKey)) {

			new LoadUserTask(this).execute();
		}
	}

	 @Override
	 public View onCreateView(LayoutInflater inflater, ViewGroup container,
	 Bundle savedInstanceState) {
		// Running initViews again replaces rootView and every view field, so views built earlier
		// by the constructor are dropped.
		activity = getActivity();
		imageOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisk(true)
				.considerExifParams(true).build();
		initViews();
		if (AppContext.getInstance().userSession != null
					&& AppContext.getInstance().userSession.user != null
					&& !StringUtils
							.isEmpty(AppContext.getInstance().userSession.user.AccessKey)) {

				new RefreshUserTask(this).execute();
			}
		return rootView;
	 }

	/**
	 * Returns the view built by initViews rather than the one the framework stores, even when the
	 * fragment was never attached.
	 */
	@Override
	public View getView() {
		return rootView;
	}

	/**
	 * Only checks that a user with a nonempty AccessKey is stored; whether the key is still valid
	 * is not checked here.
	 */
	public boolean isLoggedIn() {
		return AppContext.getInstance().userSession != null
				&& AppContext.getInstance().userSession.user != null
				&& !StringUtils
						.isEmpty(AppContext.getInstance().userSession.user.AccessKey);
	}

	protected void startLogin() {
		Intent intent = new Intent(activity, CenterLoginActivity.class);
		activity.startActivity(intent);
	}
	
	/**
	 * Takes no arguments: it reads the shared AppContext session and user manager and must run on
	 * the UI thread, as the tasks' onPostExecute does.
	 */
	public void refreshUserInfo(){
		if(null != AppContext.getInstance().userManager){
			if(null != AppContext.getInstance().userManager.getHotActivities()){
				List<HotActivityInfo> activityList = AppContext.getInstance().userManager.getHotActivities();
				// Example: three activities fill both rows with the first two, and one activity
				// fills only row 1; rows are never hidden here, so with none they keep their
				// earlier state and tags.
				if(activityList.size() >= 2){
					activityItem1.setVisibility(View.VISIBLE);
					activityItem1.setTag(activityList.get(0));
					activityTitle1.setText(activityList.get(0).title);
					
					activityItem2.setVisibility(View.VISIBLE);
					activityItem2.setTag(activityList.get(1));
					activityTitle2.setText(activityList.get(1).title);
				} else if(activityList.size() >= 1){
					activityItem1.setVisibility(View.VISIBLE);
					activityItem1.setTag(activityList.get(0));
					activityTitle1.setText(activityList.get(0).title);
				}
			}
		}
		if (isLoggedIn()) {
			// isLoggedIn guarantees userInfo is non-null here; Profile may still be null, and each
			// Profile-based field is then skipped.
			UserInfo userInfo = AppContext.getInstance().userSession.user;
			if (avatarView != null && userInfo.Profile != null
					&& !StringUtils.isEmpty(userInfo.Profile.Avatar)) {
				// Transparent clears the default avatar background set by the
				// logged-out branch.
				avatarView.setBackgroundColor(Color.TRANSPARENT);
				ImageLoader.getInstance().displayImage(userInfo.Profile.Avatar,
						avatarView, imageOptions);
			}
			if (userInfo != null && userInfo.Profile != null
					&& userInfo.Profile.HasCheckin == false) {
				checkinView.setVisibility(View.VISIBLE);
			} else {
				checkinView.setVisibility(View.GONE);
			}
			if (genderView != null && userInfo.Profile != null) {
				// Gender 1 picks the first icon; any other value, including 0, gets the second.
				if (userInfo.Profile.Gender == 1) {
					genderView.setImageResource(R.drawable.sm_user_gender_1);
				} else {
					genderView.setImageResource(R.drawable.sm_user_gender_2);
				}
			}
			if (nameView != null) {
				nameView.setText(userInfo.Nickname);
			}
			if (levelView != null && userInfo.Profile != null) {
				levelView.setText("LV " + userInfo.Profile.Level);
			}
			if (pointView != null && userInfo.Profile != null) {
				pointView.setText(userInfo.Profile.Point);
			}
			if (coinView != null) {
				coinView.setText(userInfo.Gold + "");
			}
			// The selected state of the message icon marks unread messages, so any UnreadCount
			// above 0 selects it.
			if(userInfo.Profile != null && userInfo.Profile.UnreadCount > 0){
				messageIcon.setSelected(true);
			} else{
				messageIcon.setSelected(false);
			}
			
			showSection(VIEW_LOGGED_IN);
		} else {
			if (avatarView != null) {
				// The image is cleared and the default avatar is set as background; the logged-in
				// branch clears this background again before loading the real avatar.
				avatarView.setImageResource(R.color.transparent);
				avatarView.setBackgroundResource(R.drawable.sm_user_default_avatar);
			}
			if (checkinView != null) {
				checkinView.setVisibility(View.GONE);
			}
			if (nameView != null) {
				nameView.setText("");
			}
			if (levelView != null) {
				levelView.setText("");
			}
			if (pointView != null) {
				pointView.setText("");
			}
			if (coinView != null) {
				coinView.setText("");
			}
			if(messageIcon != null){
				messageIcon.setSelected(false);
			}
			
			showSection(VIEW_LOGGED_OUT);
		}
	}

}
