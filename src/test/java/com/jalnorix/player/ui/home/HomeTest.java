/*
 * Robolectric tests that start the app, reach the home screen and check what the home fragment,
 * its tool view, the background service and the broadcast receivers make of the server's data.
 * Each test starts the app through StartTest or AppTestBase helpers and finds the HomeFragment by
 * its title tag. It then compares the fragment's views and adapters with the lists the
 * GameRepository holds. Work that runs off the test thread is awaited with waitFor or by idling
 * the main looper, so each assert runs only once the UI shows the change. The download test writes
 * under the emulated external storage and checks where installs, archives and data packets end up.
 */
package com.jalnorix.player.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalnorix.player.AppTestBase;
import com.jalnorix.player.R;
import com.jalnorix.player.StartTest;
import com.jalnorix.player.repository.GameRepository;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.ServiceManager;
import com.jalnorix.player.ui.base.HomeActivity;
import com.jalnorix.player.ui.center.CenterHomeActivity;
import com.jalnorix.player.ui.chat.ChatroomRepository;
import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.util.DownloadManager;
import com.jalnorix.player.util.Navigator;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The home page, the background service and the receivers. */
public class HomeTest extends AppTestBase {

    /** The app on a later start: the first one cached the chat rooms, so it joins the first. */
    public static class LaterStart extends AppContext {
        @Override
        public void onCreate() {
            // This runs before super.onCreate, so the chat room list is fetched before
            // AppContext's own start reads it.
            new ChatroomRepository(this).fetchFromNetwork();
            super.onCreate();
        }
    }

    /**
     * The fragment was added under the home title string as its tag, so the lookup uses the same
     * resource; if nothing was added under that tag this returns null.
     */
    static HomeFragment homeFragment(HomeActivity home) {
        return (HomeFragment) home.getSupportFragmentManager()
                .findFragmentByTag(home.getString(R.string.homepage_title_home));
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void homeShowsTheServersGamesBannerAndLists() throws Exception {
        // startHome leaves the home screen already loaded with the server's lists, unlike startApp
        // in the service test, where they arrive later.
        HomeActivity home = StartTest.startHome();
        HomeFragment fragment = homeFragment(home);
        HomeToolView tools = fragment.homeToolView;
        GameRepository games = AppContext.getInstance().userManager;
        // The number in parentheses in the title is the count of installed games.
        assertEquals("本地游戏(2)", fragment.titleView.getText().toString());
        // The banner flow holds one view per slider, and its first title matches the first slider,
        // so the views come in repository order.
        assertEquals(games.getSliders().size(), tools.bannerFlow.getViewsCount());
        assertTrue(tools.bannerFlow.getChildCount() > 0);
        assertEquals(games.getSliders().get(0).title, tools.bannerTitle.getText().toString());
        // The activity list is checked against a fixed 2, which is also the number of hot
        // activities the click below relies on.
        assertEquals(2, tools.activityAdapter.getCount());
        assertEquals(games.getNewPlugins().size(), tools.pluginAdapter.getCount());
        assertEquals(games.getNewArchives().size(), tools.archiveAdapter.getCount());
        assertEquals(games.getNewCracks().size(), tools.crackAdapter.getCount());

        // The last hot activity (the list's header is position 0) opens its page.
        View last = tools.activityList.getChildAt(2);
        assertEquals(games.getHotActivities().get(1).title,
                ((TextView) last.findViewById(R.id.itemTitle)).getText().toString());
        // Position and id are both 2 because the header takes position 0, so position 2 is hot
        // activity index 1.
        tools.activityList.performItemClick(last, 2, 2);
        // getNextStartedActivity removes the intent it returns, so each later call sees only
        // starts made after it.
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(CenterHomeActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(games.getHotActivities().get(1).url, page.getStringExtra("redirect_url"));

        // The server selects the first installed game; the gift and forum buttons open its pages.
        assertEquals(1, games.getGamesJson().game.id);
        tools.getToolView().findViewById(R.id.home_tabbutton_gift).performClick();
        assertEquals("http://portal.example/Activity/Game/1",
                shadowOf(home).getNextStartedActivity().getStringExtra("redirect_url"));
        tools.getToolView().findViewById(R.id.home_tabbutton_bbs).performClick();
        assertEquals("http://portal.example/Forum/1",
                shadowOf(home).getNextStartedActivity().getStringExtra("redirect_url"));
        // the shown tab tapped again, then the other one
        fragment.rootView.findViewById(R.id.home_headtitle1).performClick();
        fragment.rootView.findViewById(R.id.home_headtitle2).performClick();
        // Tapping the shown tab changes nothing; the second title switches to tab index 1.
        assertEquals(1, fragment.currentTab);
    }

    @Test
    public void serviceUploadsTheAppsCachesTheGamesAndRefreshesHome() throws Exception {
        // The packages are installed before the app starts, so the first scan already counts them.
        StartTest.installGames();
        HomeFragment fragment = homeFragment(startApp());
        // The activity list starts empty: here the lists reach home only through the service,
        // which has not run yet.
        assertEquals(0, fragment.homeToolView.activityAdapter.getCount());
        StartTest.runStartedService();
        // The title count is the signal that the service's refresh reached the fragment; the list
        // count is read only after it.
        waitFor(() -> "本地游戏(2)".equals(fragment.titleView.getText().toString()));
        assertEquals(2, fragment.homeToolView.activityAdapter.getCount());
        // The next start reads the lists from the cache.
        assertEquals(2, new GameRepository(app()).getHotActivities().size());
    }

    @Test
    public void packageNetworkAndBootReceiversReloadAndRestart() throws Exception {
        HomeActivity home = StartTest.startHome();
        PackageInfo blocks = new PackageInfo();
        blocks.packageName = "com.demo.blocks";
        blocks.applicationInfo = new android.content.pm.ApplicationInfo();
        blocks.applicationInfo.packageName = blocks.packageName;
        // The shadow package manager now reports the package as installed, and the receiver's
        // reload reads that state.
        shadowOf(app().getPackageManager()).installPackage(blocks);
        // Robolectric files manifest receivers under their actions only, so the system's intent,
        // which carries the package, goes to the receiver filed for its action.
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.demo.blocks"));
        for (BroadcastReceiver receiver : shadowOf(app()).getReceiversForIntent(new Intent(added.getAction()))) {
            // Each receiver gets the original intent, whose data names the added package, not the
            // bare lookup intent.
            receiver.onReceive(app(), added);
        }
        // One more package raises the count from 2 to 3.
        waitFor(() -> "本地游戏(3)".equals(homeFragment(home).titleView.getText().toString()));

        shadowOf(app().getPackageManager()).removePackage("com.demo.blocks");
        // With the package removed and no package broadcast sent, only the connectivity broadcast
        // can drive the reload that brings the count back to 2.
        app().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        waitFor(() -> "本地游戏(2)".equals(homeFragment(home).titleView.getText().toString()));

        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The boot receiver runs on the main looper, so it is idled before the started service is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ServiceManager.class.getName(),
                shadowOf(app()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void finishedDownloadsAreInstalledOrUnzipped() throws Exception {
        StartTest.startHome();
        GameRepository games = AppContext.getInstance().userManager;
        File sdcard = Environment.getExternalStorageDirectory();
        // The second argument marks the kind of download; with 1, the finished file is handed to
        // the package installer.
        DownloadManager.getInstance(app()).addDownload(new DownloadInfo(games.getNewPlugins().get(0).url, 1));
        // A one-slot array lets the lambda store the intent, since it can only capture effectively
        // final locals; the loop ends at the first non-null start.
        Intent[] install = new Intent[1];
        waitFor(() -> (install[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertTrue(install[0].getData().getPath().startsWith(sdcard + "/18touch_helpers/download/"));

        String archive = games.getNewArchives().get(0).url;
        DownloadManager.getInstance(app()).addDownload(new DownloadInfo(archive, 2));
        // The name is the last path segment without its extension, so "x/save.zip" gives "save",
        // the folder the archive is unzipped into.
        String name = archive.substring(archive.lastIndexOf('/') + 1, archive.lastIndexOf('.'));
        // The archive's success toast appears only after unzipping, so the folder is checked after
        // it.
        waitFor(() -> app().getString(R.string.txt_usecundang).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(new File(sdcard, "18touch_helpers/archive/" + name).list().length > 0);

        // A data packet, announced as the download manager does.
        File downloads = new File(sdcard, "18touch_helpers/download");
        File packet = new File(downloads, "handbook.zip");
        // Closing the stream writes the zip's directory; the single entry is empty.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(packet))) {
            out.putNextEntry(new ZipEntry("index.html"));
        }
        Map<String, Object> extras = new HashMap<String, Object>();
        extras.put("filepath", packet.getPath());
        // Type 3 selects data-packet handling, and the path tells the receiver which file to
        // unpack.
        extras.put("type", 3);
        Navigator.sendBroadcastWithExtras(app(), "com.liux.app.action.DOWNLOAD_COMPLETE", extras);
        waitFor(() -> app().getString(R.string.txt_datapacket_success).equals(ShadowToast.getTextOfLatestToast()));
        // A data packet is unpacked into a folder named after the whole file name, extension
        // included.
        assertTrue(new File(sdcard, "18touch_helpers/datapacket/handbook.zip/index.html").exists());
    }

    @Test
    @Config(application = LaterStart.class)
    public void pushedChatMessageReachesTheChatRefresh() throws Exception {
        HomeActivity home = startApp();
        View menuMark = home.slidingMenuView.getView().findViewById(R.id.sml_item_liaotian_msg);
        // The chat mark in the sliding menu is hidden until a message arrives.
        assertEquals(View.GONE, menuMark.getVisibility());
        // The payload carries one message for room 1, the room LaterStart's cache makes the app
        // join.
        com.igexin.sdk.PushManager.getInstance().deliver(app(), "{\"RoomID\":1,\"Data\":[{\"RoomID\":1,\"Text\":\"hi\"}]}".getBytes("utf-8"));
        // The push is handled through posts to the main looper, so it is idled before the marks
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, menuMark.getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.sml_item_liaotian_msg_top).getVisibility());
    }
}
