/*
 * Drives HomeActivity through the splash ad, both sliding menus, the back key and a pushed link,
 * using StartTest's launch helpers. idle advances the paused main looper's clock and runs the
 * messages that fall due. opened takes the next recorded start and checks its class. Because that
 * start is removed from the record, each opened call must follow the click that started that
 * screen, in the same order.
 */
package com.jalnorix.player.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalnorix.player.AppTestBase;
import com.jalnorix.player.R;
import com.jalnorix.player.StartTest;
import com.jalnorix.player.json.UserInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.center.CenterHomeActivity;
import com.jalnorix.player.ui.chat.ChatroomActivity;
import com.jalnorix.player.ui.gonglue.ArticleActivity;
import com.jalnorix.player.ui.setting.SettingActivity;

import java.net.URLEncoder;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The splash ad, both menus, back, a pushed link. */
public class HomeActivityTest extends AppTestBase {

    static void idle(int seconds) {
        // Moves the clock that SystemClock.uptimeMillis reads, so a later frame sees the elapsed
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The next screen the activity opened, checked to be of that class. */
    static Intent opened(HomeActivity home, Class<?> cls) {
        // If nothing was started, next is null and the next line throws NullPointerException.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void splashAdStaysFiveSecondsAndItsTapOpensTheTarget() throws Exception {
        HomeActivity home = StartTest.startHome();
        View ad = home.findViewById(R.id.home_view_ad);
        // The ad is still up at 4 s and gone at 6 s, so it lasts about five seconds.
        idle(4);
        StartTest.frame(ad);
        assertEquals(View.VISIBLE, ad.getVisibility());
        idle(2);
        StartTest.frame(ad);
        assertEquals(View.GONE, ad.getVisibility());

        // The left menu's ad item shows the ad again. Tapping the image then opens the open-screen
        // target in ArticleActivity.
        home.slidingMenuView.getView().findViewById(R.id.sml_ll_ad).performClick();
        assertTrue(home.adController.isAdShowing());
        home.findViewById(R.id.imageAD).performClick();
        Intent target = opened(home, ArticleActivity.class);
        assertEquals(AppContext.getInstance().userManager.getOpenScreen().url, target.getStringExtra("url"));
    }

    @Test
    public void leftMenuItemsShowTheirSectionsAndScreens() throws Exception {
        HomeActivity home = StartTest.startHome();
        // The menu loop and the chat item run only after the chat rooms have loaded.
        waitFor(() -> !AppContext.getInstance().chatManager.getRooms().isEmpty());
        View menu = home.slidingMenuView.getView();
        int[] items = { R.id.sml_item_gonglue, R.id.sml_item_cundang, R.id.sml_item_chajian,
                R.id.sml_item_anjian, R.id.sml_item_pojie, R.id.sml_item_center, R.id.sml_item_home };
        for (int item : items) {
            // Each item click closes the menu, as the assertion below checks, so the menu is
            // reopened on every pass.
            home.headMenuButton.performClick();
            menu.findViewById(item).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // itemTitles maps each item to its title, and that title is also the tag of its
            // fragment.
            String title = home.slidingMenuView.itemTitles.get(item);
            assertFalse(home.slidingMenu.isMenuShowing());
            assertTrue(menu.findViewById(item).isSelected());
            assertTrue(home.getSupportFragmentManager().findFragmentByTag(title).getView().isShown());
            // The home item shows the app name in the header, not its own title.
            assertEquals(item == R.id.sml_item_home ? home.getString(R.string.app_name) : title,
                    home.headTitle.getText().toString());
        }
        // These items open CenterHomeActivity with a URL instead of switching fragments.
        // performClick works even while the menu is closed.
        menu.findViewById(R.id.sml_item_libao).performClick();
        assertEquals("http://tq.gamebox.example/Activity",
                opened(home, CenterHomeActivity.class).getStringExtra("redirect_url"));
        menu.findViewById(R.id.sml_item_shequ).performClick();
        assertEquals("http://tq.gamebox.example/Forum",
                opened(home, CenterHomeActivity.class).getStringExtra("redirect_url"));
        menu.findViewById(R.id.sml_item_liaotian).performClick();
        opened(home, ChatroomActivity.class);
        menu.findViewById(R.id.sml_head_setting).performClick();
        opened(home, SettingActivity.class);
    }

    @Test
    public void rightMenuShowsTheSignedUpUser() throws Exception {
        StartTest.installGames();
        ActivityController<HomeActivity> controller = StartTest.startController();
        HomeActivity home = controller.get();
        StartTest.runStartedService();
        waitFor(() -> !AppContext.homeRefreshing);
        // millis mod 100000 gives 0 to 99999 (for example, ...12345 gives "玩家12345"), so repeated
        // runs against the same stub server rarely reuse a name.
        String name = "玩家" + System.currentTimeMillis() % 100000;
        assertEquals(0, AppContext.getInstance().userSession.registerUser(AppContext.openUdid, name, "secret").ResultCode);
        // Pausing and resuming makes the activity resume after the sign-up.
        controller.pause().resume();

        home.headUserLayout.performClick();
        assertTrue(home.slidingMenu.isSecondaryMenuShowing());
        View menu = home.centerFragment.getView();
        UserInfo user = AppContext.getInstance().userSession.user;
        assertEquals(name, ((TextView) menu.findViewById(R.id.smr_tv_user_space_name)).getText().toString());
        assertEquals("LV " + user.Profile.Level, ((TextView) menu.findViewById(R.id.smr_tv_user_space_lv)).getText().toString());
        assertEquals(View.GONE, menu.findViewById(R.id.smr_v_user_space_login).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.smr_civ_user_checkin).getVisibility());
        TextView activity = menu.findViewById(R.id.smr_activity_title1);
        // The first activity title shows the first hot activity.
        assertEquals(AppContext.getInstance().userManager.getHotActivities().get(0).title, activity.getText().toString());
        menu.findViewById(R.id.sm_user_fatie).performClick();
        // Both personal links carry the user's id.
        assertEquals("http://portal.example/Forum/Posts?u=" + user.UserId,
                opened(home, CenterHomeActivity.class).getStringExtra("redirect_url"));
        menu.findViewById(R.id.sm_user_msg).performClick();
        assertEquals("http://portal.example/Message?u=" + user.UserId,
                opened(home, CenterHomeActivity.class).getStringExtra("redirect_url"));
    }

    @Test
    public void backClosesTheMenuShowsTheAdAsksAgainThenExits() throws Exception {
        ActivityController<HomeActivity> controller = StartTest.startController();
        HomeActivity home = controller.get();
        // The 6 s idle and the frame take the splash ad down first; otherwise the third back would
        // find the ad already showing.
        idle(6);
        StartTest.frame(home.findViewById(R.id.home_view_ad));
        home.headMenuButton.performClick();
        home.slidingMenuView.getView().findViewById(R.id.sml_item_pojie).performClick();
        // The menu is reopened after pojie closes it, so the first back has a menu to close.
        home.headMenuButton.performClick();
        home.onBackPressed();
        assertFalse(home.slidingMenu.isMenuShowing());
        // The second back, with the menu closed, shows the ad, and the third asks for a second
        // press. Only the fourth finishes the activity.
        home.onBackPressed();
        assertTrue(home.adController.isAdShowing());
        home.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
        controller.pause().stop().destroy();
        // Runs the delayed messages left after destroy while the test is still active.
        idle(2);
    }

    @Test
    public void pushedPageLinkOpensItsArticleOnResume() throws Exception {
        ActivityController<HomeActivity> controller = StartTest.startController();
        String link = "http://www.gamehub.example/1003.html";
        // The payload is the link, URL-encoded and sent as bytes.
        com.igexin.sdk.PushManager.getInstance().deliver(RuntimeEnvironment.getApplication(), URLEncoder.encode(link, "utf-8").getBytes());
        shadowOf(Looper.getMainLooper()).idle();
        // The article is expected only after the pause and resume, not when the push is delivered.
        controller.pause().resume();
        Intent article = opened(controller.get(), ArticleActivity.class);
        // Worked example: the page link .../1003.html becomes the API URL .../api/g/post/?n=1003.
        assertEquals("http://www.gamehub.example/api/g/post/?n=1003", article.getStringExtra("url"));
        WebView page = Robolectric.buildActivity(ArticleActivity.class, article).setup().get().findViewById(R.id.webView);
        // The article body arrives asynchronously, so this waits for its loadDataWithBaseURL call.
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertEquals("<p>入弯前松油门。</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);
    }
}
