/*
 * Tests that DownloadTask continues from an existing ".tmp" file, and that a failing request
 * leaves that file in place. The first test fetches the archive once to learn its full bytes and
 * seeds the first half with filler. The second runs the worker synchronously, then checks the
 * resulting state after the main looper drains.
 */
package com.jalnorix.player.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalnorix.player.AppTestBase;
import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.net.HttpRequester;
import com.jalnorix.player.ui.AppContext;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

public class DownloadTaskTest extends AppTestBase {
    @Test
    public void resumesAPartialFileWithARangeRequest() throws Exception {
        GameInfo.Archive archive = AppContext.getInstance().userSession.getArchive(1);
        byte[] whole = new HttpRequester().get(archive.url);
        int half = whole.length / 2;
        final File target = new File(AppContext.getInstance().getFilesDir(), "resume.zip");
        byte[] partial = new byte[half];
        // Filler bytes differ from the server's, so a full re-download would fail the prefix
        // assertion below.
        Arrays.fill(partial, (byte) 'x');
        FileUtils.writeBytes(partial, target + ".tmp");

        DownloadInfo info = new DownloadInfo(archive.url);
        info.setPath(target.getPath());
        new DownloadTask(AppContext.getInstance(), info).start2();
        waitFor(() -> target.exists());

        byte[] got = FileUtils.readBytes(target.getPath());
        assertEquals(whole.length, got.length);
        assertArrayEquals(partial, Arrays.copyOfRange(got, 0, half));
        // The tail must equal the server's bytes from offset half onward.
        assertArrayEquals(Arrays.copyOfRange(whole, half, whole.length), Arrays.copyOfRange(got, half, got.length));
    }

    @Test
    public void keepsThePartialFileAndPausesWhenTheServerAnswersWithAnError() throws Exception {
        GameInfo.Archive archive = AppContext.getInstance().userSession.getArchive(1);
        File target = new File(AppContext.getInstance().getFilesDir(), "gone.zip");
        FileUtils.writeBytes(new byte[] { 1, 2, 3 }, target + ".tmp");

        DownloadInfo info = new DownloadInfo(archive.url + ".gone");
        info.setPath(target.getPath());
        // Starting in state 3 and registered in activeDownloads lets the test see both values
        // change after the failure.
        info.setDownloadState(3);
        AppContext.activeDownloads.add(info);
        // Calling run() directly executes the download on the test thread, so the file checks need
        // no waiting.
        new DownloadThread(new DownloadTask(AppContext.getInstance(), info)).run();

        assertEquals(3, new File(target + ".tmp").length());
        assertFalse(target.exists());
        // The failed task leaves the running list and shows as paused.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppContext.activeDownloads.contains(info));
        assertEquals(1, info.getDownloadState());
    }
}
