/*
 * Robolectric tests of the plugins section. Games are put into the shadow package manager, the app
 * is started and the section is opened from the left menu, and the service the app started is run
 * by hand so that the home data arrives. The tests reach the section's three list pages through
 * private fields. They check the rows, pull-to-refresh, the paging footer, and which screen each
 * row opens. A second test follows a game screen's action button through launch, login prompt and
 * install, and checks that closing the screen drops its refresh receiver.
 */
package com.jalnorix.player.ui.chajian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnorix.player.AppTestBase;
import com.jalnorix.player.R;
import com.jalnorix.player.receiver.AppBroadcastReceiver;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.ServiceManager;
import com.jalnorix.player.ui.base.HomeActivity;
import com.jalnorix.player.ui.center.CenterLoginActivity;
import com.jalnorix.player.ui.cundang.CundangDetailActivity;
import com.jalnorix.player.widget.MyListView;

import java.util.Map;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class ChajianTest extends AppTestBase {

    /**
     * Package name of the seeded game used by both tests.
     */
    static final String CITY = "com.demo.citybuilder";

    /** Puts the seeded games on the device with a launcher entry each. */
    public static void installGames(String... packages) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        for (String pkg : packages) {
            // versionName and applicationInfo are filled in so that code reading the package info
            // finds them set.
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.versionName = "1.0";
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            pm.installPackage(info);
            // A launcher entry limited to the package makes a MAIN/LAUNCHER query for that package
            // resolve to an activity named pkg + ".Main".
            ResolveInfo launcher = new ResolveInfo();
            launcher.activityInfo = new ActivityInfo();
            launcher.activityInfo.packageName = pkg;
            launcher.activityInfo.name = pkg + ".Main";
            pm.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), launcher);
        }
    }

    /** Starts the app, opens a left-menu section before the home data arrives, then lets it load. */
    public static HomeActivity openSection(int menuItem) throws Exception {
        HomeActivity home = startApp();
        // The head menu is clicked before the item, and both clicks come before loadHomeData.
        home.findViewById(R.id.home_headmenu).performClick();
        home.findViewById(menuItem).performClick();
        loadHomeData();
        return home;
    }

    /** Runs the service the app started, which loads the home data, and waits for the data. */
    public static void loadHomeData() throws Exception {
        // Robolectric records started services instead of running them. The next recorded intent
        // is taken, and the service's onCreate is run through create.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(ServiceManager.class, service).create();
        waitFor(() -> !AppContext.homeRefreshing);
    }

    /** Clicks data row {@code row} of a list (header rows come first, as on the screen). */
    public static View clickRow(ListView list, int row) {
        // Adapter positions and performItemClick count the header rows, so data row 0 sits after
        // them; the id passed is the same number as the position.
        int position = row + list.getHeaderViewsCount();
        // A fresh row is built from the adapter instead of taking an on-screen child, so rows
        // outside the visible area work as well.
        View view = list.getAdapter().getView(position, null, list);
        list.performItemClick(view, position, position);
        return view;
    }

    public static String rowText(ListView list, int row, int id) {
        View view = list.getAdapter().getView(row + list.getHeaderViewsCount(), null, list);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Scrolls the list to its top, pulls it down past its header and lets go. */
    public static void pull(MyListView list) {
        // The large negative scroll brings the list to its top; idling the main looper runs what
        // the scroll posted.
        list.scrollListBy(-100000);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        // Down at y 0, a move to y 2000 and an up at the same y and time drag far past any header
        // height.
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, 2000, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 2000, 0));
    }

    public static String footText(MyListView list) {
        return ((TextView) list.findViewById(R.id.foot_tipsTextView)).getText().toString();
    }

    private static ChajianFragment fragment(HomeActivity home) {
        // Section fragments are tagged with their title string.
        return (ChajianFragment) home.getSupportFragmentManager()
                .findFragmentByTag(home.getString(R.string.homepage_title_chajian));
    }

    @Test
    public void pluginsTabListsRefreshesAndPages() throws Exception {
        installGames(CITY, "com.demo.racer");
        HomeActivity home = openSection(R.id.sml_item_chajian);
        ChajianFragment tab = fragment(home);
        // The field names differ from the variable names; newest is read from "toolPage". The test
        // breaks if these fields are renamed.
        GamePluginPage mine = ReflectionHelpers.getField(tab, "gamePage");
        NewPluginView newest = ReflectionHelpers.getField(tab, "toolPage");
        HotPluginPage hot = ReflectionHelpers.getField(tab, "hotPage");
        // Rows load asynchronously, so the assertions wait until the newest page has its two rows.
        waitFor(() -> newest.adapter.getCount() == 2);

        assertEquals(View.VISIBLE, mine.listView.getVisibility());
        // Two games were installed, and the "mine" list shows two rows.
        assertEquals(2, mine.adapter.getCount());
        assertEquals("赛车修改器", rowText(newest.listView, 0, R.id.itemName));
        assertEquals("建造加速器", rowText(hot.listView, 0, R.id.itemName));

        // A pull when nothing new exists ends in the "no new data" toast.
        pull(newest.listView);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(home.getString(R.string.new_data_toast_none), ShadowToast.getTextOfLatestToast());

        // Loading past the end changes the footer to the last-page text and adds no rows.
        newest.listView.findViewById(R.id.foot_contentLayout).performClick();
        waitFor(() -> footText(newest.listView).equals(home.getString(R.string.page_reach_last)));
        assertEquals(2, newest.adapter.getCount());

        // The game list opens ChajianActivity; the newest and hot lists open the detail screen.
        clickRow(mine.listView, 1);
        assertEquals(ChajianActivity.class.getName(), nextScreen(home));
        clickRow(newest.listView, 1);
        assertEquals(CundangDetailActivity.class.getName(), nextScreen(home));
        clickRow(hot.listView, 1);
        assertEquals(CundangDetailActivity.class.getName(), nextScreen(home));
    }

    private static String nextScreen(HomeActivity home) {
        // Pops the next recorded activity intent, so each call sees the next start.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void gamePluginsLaunchOrDownload() throws Exception {
        installGames(CITY);
        HomeActivity home = openSection(R.id.sml_item_chajian);
        GamePluginPage mine = ReflectionHelpers.getField(fragment(home), "gamePage");
        clickRow(mine.listView, 0);
        // The game screen is built from the recorded intent, so it receives the extras the row put
        // in.
        ActivityController<ChajianActivity> screen = Robolectric.buildActivity(ChajianActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        ChajianActivity game = screen.get();
        assertEquals("城市建造插件", ((TextView) game.findViewById(R.id.headview_title)).getText().toString());
        assertEquals(View.VISIBLE, game.findViewById(R.id.tabview_msg2).getVisibility());

        // Adapter position 1 is used directly, without counting headers as clickRow does.
        View row = game.toolList.getAdapter().getView(1, null, game.toolList);
        TextView action = (TextView) row.findViewById(R.id.itemAction);
        assertEquals(game.getString(R.string.txt_launch), action.getText().toString());
        action.performClick();
        assertEquals(CITY, shadowOf(game).getNextStartedActivity().getPackage());

        // Removed since the list was drawn: the same button now offers the download, which asks
        // for a login first.
        shadowOf(game.getPackageManager()).removePackage(CITY);
        // The same row view is clicked again without rebuilding it; the package is gone, so the
        // button now goes to download, and with no user logged in it shows a toast and the login
        // screen.
        action.performClick();
        assertEquals("请先登陆！", ShadowToast.getTextOfLatestToast());
        assertEquals(CenterLoginActivity.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());

        // The package-change broadcast turns the button into install, which opens the detail.
        new AppBroadcastReceiver().onReceive(game, new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + CITY)));
        // A freshly built row must show install; the wait covers whatever the receiver does
        // asynchronously.
        waitFor(() -> ((TextView) game.toolList.getAdapter().getView(1, null, game.toolList)
                .findViewById(R.id.itemAction)).getText().toString().equals(game.getString(R.string.txt_install)));
        game.toolList.getAdapter().getView(1, null, game.toolList).findViewById(R.id.itemAction).performClick();
        Intent detail = shadowOf(game).getNextStartedActivity();
        assertEquals(CundangDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the "chajian" extra.
        assertTrue(detail.hasExtra("chajian"));

        // Closed, the screen no longer takes the list-refresh broadcast.
        screen.pause().stop().destroy();
        // mReceivers is LocalBroadcastManager's private map keyed by registered receivers; none
        // may be a ChajianRefreshReceiver still bound to the destroyed screen.
        Map<BroadcastReceiver, ?> receivers = ReflectionHelpers.getField(LocalBroadcastManager.getInstance(game), "mReceivers");
        for (BroadcastReceiver receiver : receivers.keySet())
            assertFalse(receiver instanceof ChajianRefreshReceiver && ((ChajianRefreshReceiver) receiver).activity == game);
    }
}
