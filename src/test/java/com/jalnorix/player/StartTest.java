/*
 * Provides the launch helpers that other tests reuse, plus one test of the bare launch.
 * installGames registers packages in Robolectric's package manager. startApp and startController
 * run AppStart and then the HomeActivity it asked for. runStartedService creates the
 * ServiceManager that Robolectric only recorded. startHome chains these in order: games are
 * installed before launch, and the service is created only after the launch has recorded its
 * start. It then polls until the refresh is done and the main game list is filled.
 */
package com.jalnorix.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.jalnorix.player.qmsh.AppStart;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.ServiceManager;
import com.jalnorix.player.ui.base.HomeActivity;
import com.jalnorix.player.ui.home.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The launch. Its helpers bring the app up as a device does. */
public class StartTest extends AppTestBase {

    /** Installs two of the server's games on the device. */
    public static void installGames() {
        // Each pair is a package name and its label.
        String[][] games = { { "com.demo.citybuilder", "城市建造" }, { "com.demo.racer", "极速赛车" } };
        for (String[] game : games) {
            PackageInfo info = new PackageInfo();
            info.packageName = game[0];
            info.versionName = "1.0";
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = game[0];
            // Without resources, nonLocalizedLabel is the label the package manager reports for
            // the app.
            info.applicationInfo.nonLocalizedLabel = game[1];
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    /** Runs the service that was started (Robolectric records starts and runs none). */
    public static void runStartedService() {
        // getNextStartedService removes the oldest recorded start. If no start was recorded,
        // service is null and the next line throws NullPointerException instead of failing an
        // assertion.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ServiceManager.class.getName(), service.getComponent().getClassName());
        // create calls only onCreate on the service.
        Robolectric.buildService(ServiceManager.class, service).create();
    }

    /** AppStart, then the screen it opens, as startApp does, keeping the controller. */
    public static ActivityController<HomeActivity> startController() {
        AppStart start = Robolectric.buildActivity(AppStart.class).setup().get();
        Intent next = shadowOf(start).getNextStartedActivity();
        // Returns the controller rather than the activity, so callers can drive pause, resume and
        // destroy.
        return Robolectric.buildActivity(HomeActivity.class, next).setup();
    }

    /** The launch with the games installed and the background service's game lists in. */
    public static HomeActivity startHome() throws Exception {
        installGames();
        HomeActivity home = startApp();
        runStartedService();
        // Both checks are needed: before a refresh has begun, the flag is already false but the
        // list is still empty, so the flag alone would end the wait too early.
        waitFor(() -> !AppContext.homeRefreshing
                && !AppContext.getInstance().userManager.getMainGames().isEmpty());
        return home;
    }

    /**
     * One drawn frame of a view's animation at the clock's time, as a draw runs it (Robolectric
     * draws none); a finished animation leaves the view.
     */
    public static void frame(View view) {
        Animation animation = view.getAnimation();
        // Computes the animation's state at the current clock time. Once the idled clock is past
        // the animation's end, this call marks the animation ended and fires its end listener. A
        // view with no animation makes this throw NullPointerException.
        animation.getTransformation(SystemClock.uptimeMillis(), new Transformation());
        if (animation.hasEnded()) {
            // A draw would drop an ended animation, so it is cleared here in the same way.
            view.clearAnimation();
        }
    }

    @Test
    public void launchOpensHomeWithHeaderHomeAndMenus() throws Exception {
        HomeActivity home = startApp();
        // The launch sets the device id and the session before HomeActivity is shown.
        assertNotNull(AppContext.openUdid);
        assertFalse(AppContext.openUdid.isEmpty());
        assertNotNull(AppContext.getInstance().userSession);
        TextView title = home.findViewById(R.id.home_headtitle);
        assertEquals(home.getString(R.string.app_name), title.getText().toString());
        // The home fragment is registered under its title string as its tag.
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager()
                .findFragmentByTag(home.getString(R.string.homepage_title_home));
        assertNotNull(fragment.getView().findViewById(R.id.home_scrolllayout));
        // Both menu views and the content share the sliding menu as their parent.
        assertSame(home.slidingMenu, home.slidingMenuView.getView().getParent());
        assertSame(home.slidingMenu, home.centerFragment.getView().getParent());
        // The left menu starts hidden.
        assertEquals(View.GONE, home.slidingMenuView.getView().getVisibility());
    }
}
