/*
 * Tests the floating window that the app shows over a game. playGame fakes an installed game at
 * the top of the task list, starts the app, leaves home in the background and creates
 * ServiceManager; the manager then adds a TYPE_SYSTEM_ALERT icon. openWindow taps that icon until
 * the full window replaces it. panel reads whatever view the main frame holds after idling, and
 * tapTool finds a tool in the grid by the resource behind its icon. FloatingManager is one
 * instance for the whole run, so it is stopped and its flags cleared before each test. After each
 * test it is stopped again and AppContext.dataLoaded is set back to false.
 */
package com.jalnorix.player.ui.childview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.WindowManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnorix.player.AppTestBase;
import com.jalnorix.player.R;
import com.jalnorix.player.qmsh.AppStart;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.PrefsHelper;
import com.jalnorix.player.ui.ServiceManager;
import com.jalnorix.player.ui.base.HomeActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

public class FloatWindowTest extends AppTestBase {

    /** The manager outlives the app of the test that started it: one left running is stopped. */
    @Before
    public void stopLeftoverManager() {
        FloatingManager m = FloatingManager.getInstance();
        m.stop();
        // Cleared together with stop, so no shown state left by an earlier test carries into this
        // one.
        m.toolShown = m.pluginShown = m.windowShown = false;
    }

    /** The float window's manager outlives the test's app: it is stopped and its panels closed. */
    @After
    public void stopFloatWindow() {
        // gameToolsActOnTheGame sets this to true; resetting it keeps the gate closed for the
        // tests that follow.
        AppContext.dataLoaded = false;
        FloatingManager.getInstance().stop();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A game the server knows is installed and in front; the app and its service have started. */
    static void playGame() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.demo.citybuilder";
        info.versionName = "2.1";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = "城市建造";
        shadowOf(app.getPackageManager()).installPackage(info);
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(info.packageName, info.packageName + ".Main");
        // With the game's activity on top of the only running task, the manager sees the game as
        // being in front.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        // The float window is on for the game, as on a new install (the app's preferences object
        // outlives the test that switched it off).
        PrefsHelper.getInstance().putBoolean2("app_floatview_" + info.packageName, true);
        // The app starts; the user then leaves it for the game.
        AppStart start = Robolectric.buildActivity(AppStart.class).setup().get();
        // Home is paused and stopped, as when the user leaves the app; the service intent it
        // queued is run below.
        Robolectric.buildActivity(HomeActivity.class, shadowOf(start).getNextStartedActivity()).setup().pause().stop();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(ServiceManager.class, service).create();
    }

    /** The windows shown over other apps. */
    static List<View> windows() {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        List<View> over = new ArrayList<View>();
        // Only views of type TYPE_SYSTEM_ALERT count, so other windows added through the window
        // manager are left out.
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews())
            if (((WindowManager.LayoutParams) v.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
                over.add(v);
        return over;
    }

    /** Shows the icon over the game and taps it: the float window opens on the game's tools. */
    static View openWindow() throws Exception {
        playGame();
        // The single alert window here is the icon.
        waitFor(() -> windows().size() == 1);
        windows().get(0).performClick();
        // Still one window, but now it has a title view, so the full window has replaced the icon
        // instead of being added beside it.
        waitFor(() -> windows().size() == 1 && windows().get(0).findViewById(R.id.float_title) != null);
        return windows().get(0);
    }

    /** The panel the window shows now. */
    static View panel(View window) {
        // Panel swaps are posted, so the looper is idled before the main frame's first child is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((ViewGroup) window.findViewById(R.id.float_mainframe)).getChildAt(0);
    }

    /** Taps the tool of the type (1 to 10), found by its icon. */
    static void tapTool(View window, int type) {
        GridView grid = (GridView) panel(window).findViewById(R.id.gametool_gridView);
        shadowOf(grid).populateItems();
        // Builds the drawable name from the tool type; getIdentifier returns 0 for an unknown
        // name, so no item matches and the AssertionError below is thrown.
        int icon = RuntimeEnvironment.getApplication().getResources().getIdentifier("selector_gametool" + type + "_ico", "drawable", "com.jalnorix.player");
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            // Each item is matched by the resource its icon was created from, not by its position
            // in the grid.
            if (shadowOf(((ImageView) item.findViewById(R.id.imageViewPicture)).getDrawable()).getCreatedFromResId() == icon) {
                grid.performItemClick(item, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no tool " + type);
    }

    @Test
    public void windowShowsOverSharedGameAndSwitchesPanels() throws Exception {
        View window = openWindow();
        assertEquals("城市建造", ((TextView) window.findViewById(R.id.float_title)).getText().toString());
        View back = window.findViewById(R.id.float_back);
        // Pairs each tool type with the list view that only its panel contains.
        int[][] toolPanels = { { 6, R.id.gonglue_listview }, { 5, R.id.chajian_listview }, { 4, R.id.cundang_listview },
                { 7, R.id.keysprite_listview }, { 10, R.id.libao_listview } };
        for (int[] tool : toolPanels) {
            tapTool(window, tool[0]);
            assertNotNull(panel(window).findViewById(tool[1]));
            assertEquals(View.VISIBLE, back.getVisibility());
            // Back must lead to the tool grid each time, as checked before the next tool is tried.
            back.performClick();
            assertNotNull(panel(window).findViewById(R.id.gametool_gridView));
        }
        window.findViewById(R.id.float_setting).performClick();
        assertNotNull(panel(window).findViewById(R.id.listview));

        // A guide channel, then one of its articles.
        back.performClick();
        tapTool(window, 6);
        ListView channels = (ListView) panel(window).findViewById(R.id.gonglue_listview);
        shadowOf(channels).populateItems();
        // Clicks the first row below the headers; the position passed also counts the headers.
        channels.performItemClick(channels.getChildAt(channels.getHeaderViewsCount()), channels.getHeaderViewsCount(), 0);
        final View list = panel(window);
        assertNotNull(list.findViewById(R.id.gonglue_articlelist_listview));
        final ListView articles = (ListView) list.findViewById(R.id.gonglue_articlelist_listview);
        // Waits until the adapter holds more rows than its headers and footers, which means at
        // least one article has loaded.
        waitFor(() -> articles.getAdapter() != null && articles.getAdapter().getCount() > articles.getHeaderViewsCount() + articles.getFooterViewsCount());
        shadowOf(articles).populateItems();
        articles.performItemClick(articles.getChildAt(articles.getHeaderViewsCount()), articles.getHeaderViewsCount(), 0);
        assertNotNull(panel(window).findViewById(R.id.webview));

        // Closing goes back to the icon.
        window.findViewById(R.id.float_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, windows().size());
        // Closing leaves a single alert window, and it is the ImageView icon again.
        assertTrue(windows().get(0) instanceof ImageView);
    }

    @Test
    public void gameToolsActOnTheGame() throws Exception {
        final View window = openWindow();
        tapTool(window, 1);
        Intent community = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Tool 1 opens the community page for the game through a redirect_url extra.
        assertEquals("http://community.example/Game/1", community.getStringExtra("redirect_url"));
        // Opening another screen collapses the window back to its icon.
        assertTrue(windows().get(0) instanceof ImageView);

        windows().get(0).performClick();
        waitFor(() -> windows().get(0).findViewById(R.id.float_title) != null);
        tapTool(windows().get(0), 3);
        // Tool 3 answers with a toast that starts with the optimisation text.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("本次优化"));

        // The screenshot, with the app's gate passed: saved, then shown in the window's screenshot panel.
        AppContext.dataLoaded = true;
        windows().get(0).performClick();
        waitFor(() -> windows().get(0).findViewById(R.id.float_title) != null);
        tapTool(windows().get(0), 2);
        // Each check first moves the looper 100 ms, so the screenshot's delayed steps can run
        // between polls.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ShadowToast.getTextOfLatestToast().startsWith("截图保存");
        });
        // The screenshot panel ends up holding the captured image as its drawable.
        assertNotNull(((ImageView) panel(windows().get(0)).findViewById(R.id.screen_image)).getDrawable());
    }
}
