/*
 * Robolectric tests of the saves section and the key scripts tab. Before each test the statics an
 * earlier app left behind are reset: the database helper and the download lists. Environment's
 * data folder is also pointed at a new temp folder, so game data written and restored there can be
 * read back. The helpers install the game with files to save, build archives in the layouts that
 * backup and download leave on disk, register a new user, and upload through the repository
 * without the screens. The tests drive the list pages, detail pages and dialogs, then check the
 * toasts, the list rows, the database rows, the server-side lists and the files on disk.
 */
package com.jalnorix.player.ui.cundang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnorix.player.AppTestBase;
import com.jalnorix.player.R;
import com.jalnorix.player.database.BackupTable;
import com.jalnorix.player.database.DbHelper;
import com.jalnorix.player.json.Backups;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.repository.AppRepository;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.ServiceManager;
import com.jalnorix.player.ui.base.HomeActivity;
import com.jalnorix.player.ui.gonglue.ArticleActivity;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.util.ZipUtils;
import com.jalnorix.player.widget.MyListView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Saves and key scripts, reached from the left menu. */
public class CundangTest extends AppTestBase {

    static final String CITY = "com.demo.citybuilder";

    /**
     * Holds Environment's own data folder so that restore can put it back after each test.
     */
    private Object deviceData;
    /** The device's /data, where the games keep their data: a folder of the test's. */
    private File data;

    @Before
    public void gameDataFolder() throws Exception {
        // The database helper is kept in a static: drop the one of an earlier test's app.
        ReflectionHelpers.setStaticField(DbHelper.class, "instance", null);
        // Runs before the test as well as after it, so leftovers from a test that failed mid-way
        // are also cleared.
        forgetDownloads();
        // Swaps the static for a fresh temp folder; paths such as data/data/<package> then resolve
        // inside data for the app and for the assertions alike.
        deviceData = ReflectionHelpers.getStaticField(Environment.class, "DIR_ANDROID_DATA");
        data = Files.createTempDirectory("device-data").toFile();
        ReflectionHelpers.setStaticField(Environment.class, "DIR_ANDROID_DATA", data);
    }

    @After
    public void restore() {
        ReflectionHelpers.setStaticField(Environment.class, "DIR_ANDROID_DATA", deviceData);
        // Several tests switch this flag on; it is a static, so it is switched back here.
        AppContext.dataLoaded = false;
        forgetDownloads();
    }

    /** The download lists are statics too; they would point at an earlier test's files. */
    static void forgetDownloads() {
        AppContext.activeDownloads.clear();
        AppContext.queuedDownloads.clear();
        AppContext.unfinishedDownloads.clear();
        AppContext.finishedDownloads.clear();
        AppContext.downloadTasks.clear();
    }

    static File sd(String path) {
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    static void write(File file, String text) throws Exception {
        // Creates missing parent folders so that deep game paths can be written in one call; text
        // is always UTF-8.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** The game installed, with its data and external folders holding a saved level. */
    void installGame() throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = CITY;
        info.versionName = "2.1";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = CITY;
        // The label is what the saves lists and the backup screen show as the game's name.
        info.applicationInfo.nonLocalizedLabel = "城市建造";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        // The game's internal data holds a save under shared_prefs and a lib file, and its
        // external folder holds one file; the backup test expects the save and the external file
        // in the zip and the lib left out.
        write(new File(data, "data/" + CITY + "/shared_prefs/save.xml"), "level=1");
        write(new File(data, "data/" + CITY + "/lib/libgame.so"), "lib");
        write(sd("Android/data/" + CITY + "/files/ext.dat"), "ext=1");
    }

    /** Starts the app, opens a left-menu section, then lets the home data load. */
    static HomeActivity openSection(int menuItem) throws Exception {
        HomeActivity home = startApp();
        // The menu item is clicked directly, with no head menu click first, and then the recorded
        // service is run as in the plugins tests.
        home.findViewById(menuItem).performClick();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(ServiceManager.class, service).create();
        waitFor(() -> !AppContext.homeRefreshing);
        return home;
    }

    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Pops the next started activity, checks its class, and builds that screen through the
        // whole setup lifecycle from the same intent.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static View row(ListView list, int row) {
        // A new row view from the adapter, offset by the header count, so off-screen rows can be
        // read as well.
        return list.getAdapter().getView(row + list.getHeaderViewsCount(), null, list);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static void clickRow(ListView list, int row) {
        int position = row + list.getHeaderViewsCount();
        list.performItemClick(row(list, row), position, position);
    }

    /** Pulls the list down past its header and lets go. */
    static void pull(MyListView list) {
        // Down, move to y 2000 and up at one time; unlike the plugins version, it does not scroll
        // to the top first.
        long t = SystemClock.uptimeMillis();
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, 2000, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 2000, 0));
    }

    static void loadMore(MyListView list) {
        list.findViewById(R.id.foot_contentLayout).performClick();
    }

    static void waitForToast(String text) throws Exception {
        // Clearing the toasts after the match lets a later wait on the same text see only a new
        // toast.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    static void clickInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    static AppRepository login() {
        // The session kept by the app is used, so the login shows on the screens.
        AppRepository session = AppContext.getInstance().userSession;
        // A name unique to each call, from nanoTime, avoids clashing with a user registered
        // earlier; ResultCode 0 is taken as success.
        assertEquals(0, session.registerUser(AppContext.openUdid, "cd" + System.nanoTime(), "secret1").ResultCode);
        return session;
    }

    /** An archive of the user's, uploaded as the backup upload does. */
    static void upload(AppRepository session, String name) throws Exception {
        // The uploaded file just holds its own name as text.
        File file = sd("up/" + name + ".zip");
        write(file, name);
        // The metadata is JSON, gzip-compressed before sending; cat 3 is the same category the
        // delete tests later query with loadArchives(3) and loadPlugins(3).
        session.uploadPlugin(ZipUtils.gzipCompress("{\"cat\":3,\"name\":\"" + name + "\",\"pkgname\":\"" + CITY + "\",\"game_id\":\"1\"}"), file);
    }

    /** A backup of the game's as backing up leaves it: its zip and its row. */
    static Backups backup(String level) throws Exception {
        // Package name plus a fixed suffix, which is also the top folder inside the zip.
        String name = CITY + "-20140501-101010";
        File zip = sd("18touch_helpers/backups/" + name + ".zip");
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // Internal files go under <name>/<package>/, external ones under
            // <name>/.external.<package>/; restoreABackup expects ext=9 to come back in
            // Android/data/<package>.
            out.putNextEntry(new ZipEntry(name + "/" + CITY + "/shared_prefs/save.xml"));
            out.write(level.getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry(name + "/.external." + CITY + "/files/ext.dat"));
            out.write("ext=9".getBytes(StandardCharsets.UTF_8));
        }
        Backups b = new Backups();
        b.setName("城市建造");
        b.setPkname(CITY);
        b.setBkname("满级");
        b.setDescribe("");
        b.setIcon("");
        b.setGameid("1");
        b.setPath(zip.getPath());
        // The creation date is read from the zip just written, as for a real backup.
        b.setCreatedate(AppContext.formatFileTime(zip.getPath()));
        b.setCount(1);
        // The row goes straight into the backups table, so the screens list it as a backup made on
        // the device.
        new BackupTable(RuntimeEnvironment.getApplication()).insertBackup(b);
        return b;
    }

    static CundangFragment saves(HomeActivity home) {
        return (CundangFragment) home.getSupportFragmentManager()
                .findFragmentByTag(home.getString(R.string.homepage_title_cundang));
    }

    /** The game's archives screen, opened from the saves tab's first list. */
    static CundangActivity gameArchives(HomeActivity home) throws Exception {
        MyArchivePanel mine = ReflectionHelpers.getField(saves(home), "gameTab");
        // The rows load asynchronously; one installed game gives one row.
        waitFor(() -> mine.adapter.getCount() == 1);
        clickRow(mine.listView, 0);
        return follow(home, CundangActivity.class);
    }

    @Test
    public void savesTabsListArchivesAndPageOn() throws Exception {
        installGame();
        HomeActivity home = openSection(R.id.sml_item_cundang);
        CundangFragment tab = saves(home);
        MyArchivePanel mine = ReflectionHelpers.getField(tab, "gameTab");
        NewArchivePanel newest = ReflectionHelpers.getField(tab, "hotTab");
        HotArchiveView hot = ReflectionHelpers.getField(tab, "recommendTab");
        // Both lists load asynchronously; the assertions wait for their full first pages.
        waitFor(() -> mine.adapter.getCount() == 1 && newest.adapter.getCount() == 3);

        assertEquals(View.VISIBLE, mine.listView.getVisibility());
        assertEquals("城市建造", text(row(mine.listView, 0), R.id.itemName));
        assertEquals("2个", text(row(mine.listView, 0), R.id.itemCount));
        assertEquals("满资源存档", text(row(hot.listView, 0), R.id.itemName));
        assertEquals("全车辆存档", text(row(newest.listView, 0), R.id.itemName));

        // Two to a page: the pull starts again from the first page, the footer adds the next.
        ReflectionHelpers.setField(newest.dataSource, "pageSize", 2);
        pull(newest.listView);
        // The refresh reloads only the first page, which leaves two rows.
        waitForToast(string(R.string.new_data_toast_none));
        assertEquals(2, newest.adapter.getCount());
        loadMore(newest.listView);
        waitFor(() -> newest.adapter.getCount() == 3);
        assertEquals("满资源存档", text(row(newest.listView, 2), R.id.itemName));
        // The third row was the last, so the next footer click shows the last-page text.
        loadMore(newest.listView);
        waitFor(() -> text(newest.listView, R.id.foot_tipsTextView).equals(string(R.string.page_reach_last)));

        clickRow(newest.listView, 2);
        CundangDetailActivity detail = follow(home, CundangDetailActivity.class);
        assertEquals("存档简介", detail.titleView.getText().toString());
        // the archive's own page on the server, with the session's fields
        assertTrue(shadowOf(detail.webView).getLastLoadedUrl().startsWith("http://community.example/Plugin/1?"));
    }

    @Test
    public void useRestoresTheArchiveIntoTheGamesFolders() throws Exception {
        installGame();
        HomeActivity home = openSection(R.id.sml_item_cundang);
        // The backup test shows that with this flag off, the work is not done.
        AppContext.dataLoaded = true;
        // The archive as its download leaves it: a folder named after the file, holding the
        // properties and the tar of the game's files.
        GameInfo.Archive archive = AppContext.getInstance().userManager.getGamesWithArchives().get(0).archives.get(0);
        // The download folder takes the name of the archive URL's file without its extension.
        File folder = sd("18touch_helpers/archive/" + FileUtils.getFileNameWithoutExtension(archive.url));
        // has_external_data=1 marks the tar as also holding the external files.
        write(new File(folder, "full.properties"), "has_external_data=1\n");
        try (TarArchiveOutputStream tar = new TarArchiveOutputStream(new GZIPOutputStream(
                new FileOutputStream(new File(folder, "full.tar.gz"))))) {
            String[][] files = { { "data/data/" + CITY + "/shared_prefs/save.xml", "level=99" },
                    { "data/data/.external." + CITY + "/files/ext.dat", "ext=99" } };
            for (String[] f : files) {
                TarArchiveEntry entry = new TarArchiveEntry(f[0]);
                // The size must match the bytes written; the content is ASCII, so its length in
                // chars equals its byte count.
                entry.setSize(f[1].length());
                tar.putArchiveEntry(entry);
                tar.write(f[1].getBytes(StandardCharsets.UTF_8));
                tar.closeArchiveEntry();
            }
        }
        CundangActivity screen = gameArchives(home);
        assertEquals("城市建造存档", screen.titleView.getText().toString());
        View action = row(screen.listView1, 0).findViewById(R.id.itemAction);
        // The folder exists already, so the row offers use instead of download.
        assertEquals("使用", ((TextView) action).getText().toString());
        action.performClick();
        waitForToast(string(R.string.txt_covercundangsuccess));
        // The internal copy goes back under data/data/<package>, and the .external one goes to
        // Android/data/<package> on external storage.
        assertEquals("level=99", read(new File(data, "data/" + CITY + "/shared_prefs/save.xml")));
        assertEquals("ext=99", read(sd("Android/data/" + CITY + "/files/ext.dat")));
    }

    @Test
    public void downloadThenUnzipShowsUse() throws Exception {
        installGame();
        HomeActivity home = openSection(R.id.sml_item_cundang);
        // A logged-in user is needed, because download asks for a login first, as the plugins test
        // shows.
        login();
        CundangActivity screen = gameArchives(home);
        View action = row(screen.listView1, 0).findViewById(R.id.itemAction);
        assertEquals("下载", ((TextView) action).getText().toString());
        action.performClick();
        CundangDetailActivity detail = follow(screen, CundangDetailActivity.class);

        // The detail page tells the app which archive it shows.
        GameInfo.Archive archive = screen.gameInfo.archives.get(0);
        String info = "{\"id\":" + archive.id + ",\"name\":\"" + archive.name + "\",\"url\":\"" + archive.url
                + "\",\"pkgname\":\"" + CITY + "\"}";
        shadowOf(detail.webView).getWebViewClient().shouldOverrideUrlLoading(detail.webView,
                "tq://plugin-info/" + URLEncoder.encode(info, "utf-8"));
        // Knowing the archive, the foot button shows the download image.
        assertEquals(R.drawable.selector_footbtn_down, imageOf(detail.footButton2));

        detail.footButton2.performClick();
        clickInDialog(R.id.download_tips_down);
        // The download and unpacking run in the background; the wait ends when the button switches
        // to the use image, and the list row on the archives screen also reads use.
        waitFor(() -> imageOf(detail.footButton2) == R.drawable.selector_footbtn_use);
        assertEquals("使用", text(row(screen.listView1, 0), R.id.itemAction));
    }

    @Test
    public void detailNewsLinkShowsTheArticle() throws Exception {
        HomeActivity home = openSection(R.id.sml_item_cundang);
        NewArchivePanel newest = ReflectionHelpers.getField(saves(home), "hotTab");
        waitFor(() -> newest.adapter.getCount() == 3);
        clickRow(newest.listView, 0);
        CundangDetailActivity detail = follow(home, CundangDetailActivity.class);
        // A news link inside the detail page opens the article screen instead of loading in the
        // same view.
        shadowOf(detail.webView).getWebViewClient().shouldOverrideUrlLoading(detail.webView, "http://www.news.example/1002.html");
        WebView page = follow(detail, ArticleActivity.class).findViewById(R.id.webView);
        // The article body arrives through loadDataWithBaseURL, so the test waits for that call
        // and compares its data.
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertEquals("<p>木材优先，金币其次。</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);
    }

    static int imageOf(ImageView view) {
        // The drawable resource id that the ImageView's current image came from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void favouriteThenUnfavourite() throws Exception {
        installGame();
        HomeActivity home = openSection(R.id.sml_item_cundang);
        AppRepository session = login();
        CundangActivity screen = gameArchives(home);
        row(screen.listView1, 0).findViewById(R.id.itemCollect).performClick();
        waitForToast(string(R.string.cundang_collect_succ));

        home.findViewById(R.id.cundang_ll_huifu).performClick();
        HomeViewCundangHuifu restore = follow(home, HomeViewCundangHuifu.class);
        // Clicking the tab already shown first must not stop the later switch to tab 3.
        restore.findViewById(R.id.cundang_headtitle1).performClick(); // the tab already shown
        restore.findViewById(R.id.cundang_headtitle3).performClick();
        CollectArchiveView liked = restore.tab3Page;
        waitFor(() -> liked.adapter.getCount() == 1);
        assertEquals(screen.gameInfo.archives.get(0).name, text(row(liked.listView, 0), R.id.itemName));

        // The right button is pressed before the row checkbox is ticked.
        restore.rightButton.performClick();
        row(liked.listView, 0).findViewById(R.id.itemCb).performClick();
        restore.findViewById(R.id.cundang_ll_delete).performClick();
        clickInDialog(R.id.dialog_sure);
        // The toast counts deleted and undeleted archives.
        waitForToast("已删除存档1个，未删除0个");
        assertEquals(0, liked.adapter.getCount());
        // The favourite is gone from the server as well as from the list.
        assertEquals(0, session.loadArchives(3).size());
    }

    @Test
    public void backUpAGameToAZipAndARow() throws Exception {
        installGame();
        HomeActivity home = openSection(R.id.sml_item_cundang);
        home.findViewById(R.id.cundang_ll_beifeng).performClick();
        HomeViewCundangBeifen games = follow(home, HomeViewCundangBeifen.class);
        assertEquals("城市建造", text(row(games.listView, 0), R.id.item_beifeng_txt_title));
        row(games.listView, 0).findViewById(R.id.item_beifeng_btn_bf).performClick();
        // Kept so the test can check that the same dialog is still showing after the first
        // confirm.
        Dialog dialog = ShadowDialog.getLatestDialog();

        // Closed gate: nothing is backed up.
        clickInDialog(R.id.dialog_sure);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertFalse(sd("18touch_helpers/backups").exists());

        AppContext.dataLoaded = true;
        clickInDialog(R.id.dialog_sure);
        waitForToast(string(R.string.cundang_beifeng_finishbf));
        File[] zips = sd("18touch_helpers/backups").listFiles();
        assertEquals(1, zips.length);
        List<String> entries = new ArrayList<String>();
        try (ZipFile zip = new ZipFile(zips[0])) {
            // Drops each entry's first path segment, the backup's own folder:
            // "X/com.demo.citybuilder/shared_prefs/save.xml" becomes
            // "com.demo.citybuilder/shared_prefs/save.xml".
            zip.stream().forEach(e -> entries.add(e.getName().replaceFirst("^[^/]*/", "")));
        }
        assertTrue(entries.toString(), entries.contains(CITY + "/shared_prefs/save.xml"));
        assertTrue(entries.toString(), entries.contains(".external." + CITY + "/files/ext.dat"));
        // Files under the game's lib folder are not backed up.
        assertFalse(entries.toString(), entries.contains(CITY + "/lib/libgame.so"));
        List<Backups> rows = new BackupTable(home).queryByPkname(CITY);
        assertEquals(1, rows.size());
        // The database row points at the zip just made.
        assertEquals(zips[0].getPath(), rows.get(0).getPath());
        // The state text is formatted with 1, the number of backups.
        assertEquals(string(R.string.cundang_beifeng_bfed, 1), text(row(games.listView, 0), R.id.item_beifeng_txt_state));
    }

    @Test
    public void restoreABackup() throws Exception {
        installGame();
        HomeActivity home = openSection(R.id.sml_item_cundang);
        AppContext.dataLoaded = true;
        // Seeds a backup zip and its row, as backing up would leave them.
        backup("level=9");
        home.findViewById(R.id.cundang_ll_beifeng).performClick();
        HomeViewCundangBeifen games = follow(home, HomeViewCundangBeifen.class);
        clickRow(games.listView, 0);
        HomeViewCundangBeifenInfo backups = follow(games, HomeViewCundangBeifenInfo.class);
        assertEquals("满级", text(row(backups.listView, 0), R.id.itemName));

        row(backups.listView, 0).findViewById(R.id.itemAction).performClick();
        // A confirmation titled with the warm tip string comes first.
        assertEquals(string(R.string.warm_tip), text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_title));
        clickInDialog(R.id.dialog_sure);
        waitForToast(string(R.string.cundang_huifu_ed));
        // Both the internal save and the external file come back from the zip.
        assertEquals("level=9", read(new File(data, "data/" + CITY + "/shared_prefs/save.xml")));
        assertEquals("ext=9", read(sd("Android/data/" + CITY + "/files/ext.dat")));
    }

    @Test
    public void uploadABackupThenUseItFromOnline() throws Exception {
        installGame();
        HomeActivity home = openSection(R.id.sml_item_cundang);
        AppRepository session = login();
        backup("level=9");
        home.findViewById(R.id.cundang_ll_huifu).performClick();
        HomeViewCundangHuifu restore = follow(home, HomeViewCundangHuifu.class);
        View local = row(restore.tab1Page.listView, 0);
        // Before upload, the row's button shows the R.string.uploading label.
        assertEquals(string(R.string.uploading), text(local, R.id.itemCollect));
        // Off wifi a prompt comes first: cancel leaves the upload, and continue goes on to it.
        local.findViewById(R.id.itemCollect).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(string(R.string.cundang_upload_tip_wifi), text(prompt.getWindow().getDecorView(), R.id.dialog_content));
        clickInDialog(R.id.dialog_cancel);
        // Cancel adds no dialog, so the wifi prompt is still the latest one.
        assertEquals(prompt, ShadowDialog.getLatestDialog());
        local.findViewById(R.id.itemCollect).performClick();
        // Two confirms: the wifi prompt first, then the next dialog.
        clickInDialog(R.id.dialog_sure);
        clickInDialog(R.id.dialog_sure);
        waitForToast(string(R.string.cundang_upload_succ));
        // After upload, the backup row holds the server id it was given.
        int id = new BackupTable(home).queryByPkname(CITY).get(0).getInternetid();
        assertTrue(id > 0);

        restore.findViewById(R.id.cundang_headtitle2).performClick();
        pull(restore.tab2Page.listView);
        // The refresh finds one new archive, the one just uploaded.
        waitForToast(string(R.string.new_data_toast_message, 1));
        // The archive goes up under the game's name.
        assertEquals("城市建造", text(row(restore.tab2Page.listView, 0), R.id.itemName));
        // The server's first archive is the uploaded backup.
        assertEquals(id, session.archives.get(0).id);

        // Downloaded, it unpacks and reads "use"; using it puts each copy back in its place.
        AppContext.dataLoaded = true;
        // dataLoaded was switched on above; the download dialog is confirmed, and the wait ends
        // when unpacking turns the row's action into use.
        row(restore.tab2Page.listView, 0).findViewById(R.id.itemAction).performClick();
        clickInDialog(R.id.download_tips_down);
        waitFor(() -> "使用".equals(text(row(restore.tab2Page.listView, 0), R.id.itemAction)));
        row(restore.tab2Page.listView, 0).findViewById(R.id.itemAction).performClick();
        clickInDialog(R.id.dialog_sure);
        waitForToast(string(R.string.txt_covercundangsuccess));
        assertEquals("level=9", read(new File(data, "data/" + CITY + "/shared_prefs/save.xml")));
        assertEquals("ext=9", read(sd("Android/data/" + CITY + "/files/ext.dat")));
    }

    @Test
    public void shareUnshareAndDeleteOnline() throws Exception {
        HomeActivity home = openSection(R.id.sml_item_cundang);
        AppRepository session = login();
        upload(session, "online1");
        upload(session, "online2");
        home.findViewById(R.id.cundang_ll_huifu).performClick();
        HomeViewCundangHuifu restore = follow(home, HomeViewCundangHuifu.class);
        restore.findViewById(R.id.cundang_headtitle2).performClick();
        InternetArchiveView online = restore.tab2Page;
        // The two direct uploads appear in the online tab once it has loaded.
        waitFor(() -> online.adapter.getCount() == 2);

        // Private: shared, then (once the list shows it public) unshared.
        assertEquals(string(R.string.share), text(row(online.listView, 0), R.id.itemCollect));
        row(online.listView, 0).findViewById(R.id.itemCollect).performClick();
        waitForToast(string(R.string.cundang_share_succ));
        // Right after sharing, the row shows the awaiting label; a refresh then shows it as
        // public, with the unshare label.
        assertEquals(string(R.string.share_await), text(row(online.listView, 0), R.id.itemCollect));
        pull(online.listView);
        waitForToast(string(R.string.new_data_toast_none));
        assertEquals(string(R.string.noshare), text(row(online.listView, 0), R.id.itemCollect));
        row(online.listView, 0).findViewById(R.id.itemCollect).performClick();
        waitForToast(string(R.string.cundang_share_succ));
        // After unsharing, the archive's status is reloaded from the server for cat 3 and checked.
        session.refreshArchives(3);
        assertEquals(-100, session.archives.get(0).status);

        restore.rightButton.performClick();
        row(online.listView, 0).findViewById(R.id.itemCb).performClick();
        row(online.listView, 1).findViewById(R.id.itemCb).performClick();
        restore.findViewById(R.id.cundang_ll_delete).performClick();
        clickInDialog(R.id.dialog_sure);
        waitForToast("已删除存档2个，未删除0个");
        assertEquals(0, online.adapter.getCount());
        // Both uploads are also gone from the server's list for cat 3.
        assertEquals(0, session.loadPlugins(3).size());
    }

    @Test
    public void onlineArchivesPageOn() throws Exception {
        HomeActivity home = openSection(R.id.sml_item_cundang);
        AppRepository session = login();
        for (int i = 0; i < 11; i++) {
            upload(session, "page" + i);
        }
        home.findViewById(R.id.cundang_ll_huifu).performClick();
        HomeViewCundangHuifu restore = follow(home, HomeViewCundangHuifu.class);
        InternetArchiveView online = restore.tab2Page;
        // The first page holds ten of the eleven uploads.
        waitFor(() -> online.adapter.getCount() == 10);
        loadMore(online.listView);
        waitFor(() -> online.adapter.getCount() == 11);
        // The eleventh row is page0, the first one uploaded, so the list puts the newest first.
        assertEquals("page0", text(row(online.listView, 10), R.id.itemName));
        loadMore(online.listView);
        waitFor(() -> text(online.listView, R.id.foot_tipsTextView).equals(string(R.string.page_reach_last)));
        assertEquals(11, online.adapter.getCount());
    }

    @Test
    public void keyScriptsTabLeadsHome() throws Exception {
        HomeActivity home = openSection(R.id.sml_item_anjian);
        assertEquals(home.getString(R.string.homepage_title_jiaoben),
                ((TextView) home.findViewById(R.id.home_headtitle)).getText().toString());
        // The play button switches back to the home fragment; idling the looper lets that fragment
        // change finish.
        home.findViewById(R.id.anjian_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager()
                .findFragmentByTag(home.getString(R.string.homepage_title_home)).isVisible());
    }

    @Test
    public void keyScriptsTabLeadsHomeAfterTheScreenIsRecreated() throws Exception {
        HomeActivity first = openSection(R.id.sml_item_anjian);
        Bundle state = new Bundle();
        // onSaveInstanceState is protected, so it is called by reflection to fill the bundle that
        // a recreated screen would get.
        ReflectionHelpers.callInstanceMethod(first, "onSaveInstanceState",
                ReflectionHelpers.ClassParameter.from(Bundle.class, state));
        // A second HomeActivity is built from the same intent with the saved state, as after the
        // system recreates it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, first.getIntent()).setup(state).get();
        home.findViewById(R.id.anjian_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager()
                .findFragmentByTag(home.getString(R.string.homepage_title_home)).isVisible());
    }
}
