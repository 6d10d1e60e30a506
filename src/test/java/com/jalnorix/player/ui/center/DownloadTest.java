/*
 * Covers downloads. Each test makes a file the test server has never served before: it registers
 * another account, gets that account's access key and uploads an attachment, then downloads it.
 * The download is started through AppContext.showDownloadDialog or DownloadManager.addDownload,
 * and the test waits for AppContext.finishedDownloads. The saved file is compared byte for byte
 * with what the server serves, and the download manager screen's lists are checked. Every test
 * first calls DownloadManager.cancelAll, so downloads left by earlier tests do not take a running
 * slot or show up in the lists.
 */
package com.jalnorix.player.ui.center;

import static com.jalnorix.player.ui.center.CenterTest.PASSWORD;
import static com.jalnorix.player.ui.center.CenterTest.follow;
import static com.jalnorix.player.ui.center.CenterTest.lastToast;
import static com.jalnorix.player.ui.center.CenterTest.newAccount;
import static com.jalnorix.player.ui.center.CenterTest.rightMenu;
import static com.jalnorix.player.ui.center.CenterTest.text;
import static com.jalnorix.player.ui.center.CenterTest.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalnorix.player.AppTestBase;
import com.jalnorix.player.R;
import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.net.HttpRequester;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.base.HomeActivity;
import com.jalnorix.player.ui.setting.SettingDownloadActivity;
import com.jalnorix.player.util.DownloadManager;
import com.jalnorix.player.util.Md5Utils;
import com.jalnorix.player.widget.DownloadDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Downloads and a download that waits for the login. */
public class DownloadTest extends AppTestBase {

    /**
     * A download of a new file that the server replacement serves (uploaded as an attachment by
     * another account), so no earlier test has fetched it.
     */
    static DownloadInfo servedFile(String name, int size) throws Exception {
        Map<String, Object> form = new HashMap<String, Object>();
        form.put("Nickname", newAccount());
        form.put("Password", Md5Utils.md5(PASSWORD + "community.example"));
        // The AccessKey endpoint answers with JSON, whose AccessKey member is read as a string.
        String key = json(new HttpRequester().postForm("http://community.example/api/AccessKey/dev", form)).get("AccessKey").getAsString();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // The file holds size zero bytes and is written to the app's cache folder before the
        // upload.
        Files.write(file.toPath(), new byte[size]);
        byte[] reply = new HttpRequester().uploadFiles("http://community.example/api/Attachment/dev/" + key, new File[] { file });
        // The reply's Url member becomes the download's address. The second argument is passed as
        // 1.
        return new DownloadInfo(json(reply).get("Url").getAsString(), 1);
    }

    static JsonObject json(byte[] data) {
        // Decodes the bytes as UTF-8 and requires a JSON object at the top.
        return JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static File saved(DownloadInfo info) {
        // The local copy is named after the URL's last path segment. A URL ending in /x/wait.zip
        // is saved as download/wait.zip under the helpers folder in external storage.
        return new File(Environment.getExternalStorageDirectory() + "/18touch_helpers/download/"
                + info.getUrl().substring(info.getUrl().lastIndexOf('/') + 1));
    }

    @Test
    public void downloadThatWaitedForLoginStartsAfterIt() throws Exception {
        String name = newAccount();
        DownloadManager.cancelAll();
        HomeActivity home = startApp();
        final DownloadInfo info = servedFile("wait.zip", 2048);
        // a plugin or archive screen asks for a download while signed out
        AppContext.showDownloadDialog(home, info);
        assertEquals("请先登陆！", lastToast());
        final CenterLoginActivity login = follow(CenterLoginActivity.class);
        type(login, R.id.center_login_name, name);
        type(login, R.id.center_login_pwd, PASSWORD);
        login.findViewById(R.id.center_login_login).performClick();
        waitFor(() -> login.isFinishing());
        // Once the login is done, the download dialog is shown for the download that was waiting.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadDialog);
        // The dialog's download button starts the transfer.
        ShadowDialog.getLatestDialog().findViewById(R.id.download_tips_down).performClick();
        waitFor(() -> AppContext.finishedDownloads.contains(info));
        assertArrayEquals(new HttpRequester().get(info.getUrl()), Files.readAllBytes(saved(info).toPath()));
    }

    @Test
    public void downloadIsNamedAfterItsFile() throws Exception {
        DownloadManager.cancelAll();
        HomeActivity home = startApp();
        final DownloadInfo info = servedFile("城市存档.zip", 1024);
        DownloadManager.getInstance(home).addDownload(info);
        waitFor(() -> AppContext.finishedDownloads.contains(info));
        // The toast shows the file name from the URL, Chinese characters included.
        assertEquals("正在下载：城市存档.zip", lastToast());
        rightMenu(home, R.id.sm_user_download);
        ViewGroup pages = (ViewGroup) follow(SettingDownloadActivity.class).findViewById(R.id.games_scrolllayout);
        // The download screen has pages, and child 1 holds the finished list.
        ListView done = (ListView) pages.getChildAt(1).findViewById(R.id.games_listview);
        assertEquals("城市存档.zip", ((TextView) done.getAdapter().getView(0, null, done).findViewById(R.id.item_mygame_txt_title)).getText().toString());
    }

    @Test
    public void managerPausesAndResumesADownload() throws Exception {
        DownloadManager.cancelAll();
        HomeActivity home = startApp();
        rightMenu(home, R.id.sm_user_download);
        SettingDownloadActivity manager = follow(SettingDownloadActivity.class);
        final List<DownloadInfo> infos = new ArrayList<DownloadInfo>();
        // Four downloads of 4096 bytes, each queued right after its upload.
        for (int i = 0; i < 4; i++) {
            infos.add(servedFile("part" + i + ".zip", 4096));
            DownloadManager.getInstance(home).addDownload(infos.get(infos.size() - 1));
        }
        // the links are looked at off the main thread; three then run and the fourth waits
        long end = System.currentTimeMillis() + 10000;
        for (DownloadInfo info : infos) {
            // getName stays null until the link has been looked at off the main thread.
            while (info.getName() == null && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
        }
        // A short pause so the download threads can start.
        Thread.sleep(100);
        DownloadInfo queued = null;
        while (queued == null && System.currentTimeMillis() < end) {
            // Runs one posted main-thread task per pass, so state changes delivered to the main
            // thread get applied. The info whose state is 2 is taken as the queued one.
            shadowOf(Looper.getMainLooper()).runOneTask();
            for (DownloadInfo info : infos) {
                queued = info.getDownloadState() == 2 ? info : queued;
            }
        }
        final DownloadInfo waiting = queued;
        // The waiting download is the newest, and the unfinished list holds it first.
        assertEquals(0, AppContext.unfinishedDownloads.indexOf(waiting));
        // the newest is first: pause it while it waits
        ListView list = (ListView) manager.findViewById(R.id.games_scrolllayout).findViewById(R.id.games_listview);
        View toggle = list.getAdapter().getView(0, null, list).findViewById(R.id.item_mygame_btn_pause);
        // The pause toggle on the first row. After it, the state reads 1.
        toggle.performClick();
        assertEquals(1, waiting.getDownloadState());
        infos.remove(waiting);
        // The other three finish, while the paused one keeps its .tmp file and has no saved file
        // yet.
        waitFor(() -> AppContext.finishedDownloads.containsAll(infos) && new File(waiting.getPath() + ".tmp").exists());
        assertFalse(saved(waiting).exists());
        assertTrue(AppContext.unfinishedDownloads.contains(waiting));

        // The second click resumes it (state 3), and it then finishes and leaves the unfinished
        // list.
        toggle.performClick();
        assertEquals(3, waiting.getDownloadState());
        waitFor(() -> AppContext.finishedDownloads.contains(waiting));
        assertArrayEquals(new HttpRequester().get(waiting.getUrl()), Files.readAllBytes(saved(waiting).toPath()));
        assertFalse(AppContext.unfinishedDownloads.contains(waiting));
        // The header text is the formatted string with the number of finished downloads.
        assertEquals(manager.getString(R.string.game_tag_03, AppContext.finishedDownloads.size()), text(manager, R.id.games_headtitle3));
    }
}
