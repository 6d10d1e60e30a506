/*
 * Tests screens shared across the app: the article image viewer, the share editor, the offline
 * handbook and a hot zone's game page. serve puts a local file on the test server through the chat
 * upload and returns its address, so every screen loads real content. The handbook test builds a
 * zip that the app downloads, unpacks and opens, then follows its page links. The hot zone test
 * goes from the home screen's guide tab to the zone's page. The float window's shared manager is
 * stopped after each test.
 */
package com.jalnorix.player.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.TextView;

import com.jalnorix.player.AppTestBase;
import com.jalnorix.player.R;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.json.HotZoneInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.ServiceManager;
import com.jalnorix.player.ui.base.HomeActivity;
import com.jalnorix.player.ui.chat.ChatMessageRepository;
import com.jalnorix.player.ui.chat.ChatroomTest;
import com.jalnorix.player.ui.childview.FloatingManager;
import com.jalnorix.player.ui.gonglue.ArticleActivity;
import com.jalnorix.player.ui.gonglue.GonglueActivity;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.util.Navigator;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

public class CommonScreensTest extends AppTestBase {

    @After
    public void stopFloatWindow() {
        FloatingManager.getInstance().stop();
        // Runs the work that stop posted to the main thread before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Puts a file on the server (through the chat upload) and gives its address. */
    static String serve(File file) {
        // Logs a fresh user in before the upload, so serve can be called from any test.
        ChatroomTest.login();
        ChatMessageRepository chat = new ChatMessageRepository(RuntimeEnvironment.getApplication(), 1);
        // Returns the FileSrc of the upload reply, the address other screens then load the file
        // from.
        return chat.uploadFile(file, chat.uploadUrl).FileSrc;
    }

    @Test
    public void articleImageOpensInViewerAndSaves() throws Exception {
        final String image = serve(ChatroomTest.picture("shot.png"));
        Intent article = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class);
        article.putExtra("url", "http://www.portal.example/api/g/post/?n=1001");
        ArticleActivity page = Robolectric.buildActivity(ArticleActivity.class, article).setup().get();
        WebView web = (WebView) page.findViewById(R.id.webView);
        // A link in the img scheme carries the URL-encoded image address; handing it to the page's
        // client starts the viewer activity.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "img://" + URLEncoder.encode(image, "utf-8"));

        Intent open = shadowOf(page).getNextStartedActivity();
        final ImageActivity viewer = Robolectric.buildActivity(ImageActivity.class, open).setup().get();
        // The loading view is hidden once the image page is ready.
        waitFor(() -> viewer.loadView.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, viewer.webView.getVisibility());
        // The viewer loads the image through HTML data that contains its address.
        assertTrue(shadowOf(viewer.webView).getLastLoadDataWithBaseURL().data.contains(image));

        viewer.findViewById(R.id.img_web_save).performClick();
        // Saving writes the image under the picture folder on the SD card, named after the last
        // part of its address.
        assertTrue(new File(FileUtils.getSdcardPath() + "/18touch_helpers/picture/" + FileUtils.getFileName(image)).length() > 0);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("保存成功"));
        viewer.findViewById(R.id.img_web_close).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void shareEditorReturnsEditedText() throws Exception {
        File pic = ChatroomTest.picture("share.png");
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), ShareEditerActivity.class);
        edit.putExtra("share_content", "好文章");
        edit.putExtra("share_image", pic.getPath());
        final ShareEditerActivity editor = Robolectric.buildActivity(ShareEditerActivity.class, edit).setup().get();
        // The image view turns visible once the picture from share_image has loaded.
        waitFor(() -> editor.imageView.getVisibility() == View.VISIBLE);
        TextView content = (TextView) editor.findViewById(R.id.share_editer_content);
        assertEquals("好文章", content.getText().toString());
        content.setText("好文章，推荐");
        editor.findViewById(R.id.share_editer_pub).performClick();
        // Publishing returns RESULT_OK with the edited text under the same extra name it arrived
        // in.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals("好文章，推荐", shadowOf(editor).getResultIntent().getStringExtra("share_content"));

        // Started again from the same intent, the editor returns RESULT_CANCELED on back.
        ShareEditerActivity cancelled = Robolectric.buildActivity(ShareEditerActivity.class, edit).setup().get();
        cancelled.findViewById(R.id.share_editer_back).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
    }

    @Test
    public void handbookDownloadsOpensAndFollowsLinks() throws Exception {
        File zip = new File(Environment.getExternalStorageDirectory(), "handbook.zip");
        String[][] files = {
                { "book.json", "{\"gid\":\"1\",\"api\":[{\"page1\":\"http://www.gamebox.example/api/chaohaowanapp/strategy/?g=1\",\"page2\":\"\"}],"
                        + "\"directory\":[{\"file\":\"list.html\"},{\"file\":\"about.html\"}]}" },
                { "index.html", "<a href=\"page://1\">攻略</a><a href=\"page://2\">关于</a>" },
                { "list.html", "<html><!-- news_data_list --></html>" },
                { "ListDefault.html", "" },
                { "about.html", "<p>关于本书</p>" } };
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String[] f : files) {
                out.putNextEntry(new ZipEntry(f[0]));
                out.write(f[1].getBytes("utf-8"));
            }
        }
        GameInfo game = new GameInfo();
        game.zone_type = -1;
        // The zone's address is the uploaded zip, so opening the zone downloads this packet.
        game.zone_url = serve(zip);

        // The first tap downloads the packet, which is unpacked when it arrives.
        HomeActivity home = startApp();
        Navigator.openGameZone(home, game);
        // Off WiFi, the download is confirmed first.
        ShadowDialog.getLatestDialog().findViewById(R.id.download_tips_down).performClick();
        final String unpacked = home.getString(R.string.txt_datapacket_success);
        // Waits for the app's own packet-success string, shown once the download has been
        // unpacked.
        waitFor(() -> unpacked.equals(ShadowToast.getTextOfLatestToast()));

        // The next tap opens it.
        Navigator.openGameZone(home, game);
        // Once the packet is on disk, the same call starts the handbook, with its unpacked folder
        // in DataPacketUrl.
        Intent open = shadowOf(home).getNextStartedActivity();
        final PageHandBookActivity book = Robolectric.buildActivity(PageHandBookActivity.class, open).setup().get();
        String dir = open.getStringExtra("DataPacketUrl");
        assertEquals("file://" + dir + "/index.html", shadowOf(book.webView).getLastLoadedUrl());
        // bookData is filled in the background after book.json is read.
        waitFor(() -> book.bookData != null);

        WebViewClient links = shadowOf(book.webView).getWebViewClient();
        links.shouldOverrideUrlLoading(book.webView, "page://2");
        assertEquals("file://" + dir + "/about.html", shadowOf(book.webView).getLastLoadedUrl());
        links.shouldOverrideUrlLoading(book.webView, "page://1");
        final String list = "file://" + dir + "/ListDefault.html";
        waitFor(() -> list.equals(shadowOf(book.webView).getLastLoadedUrl()));
        // The file was empty in the zip, so this text can only come from the page1 server content
        // written into it.
        assertTrue(new String(FileUtils.readBytes(dir + "/ListDefault.html"), "utf-8").contains("城市建造任务指南"));
        // The postlink prefix is dropped and the rest is passed to ArticleActivity as its url
        // extra.
        links.shouldOverrideUrlLoading(book.webView, "postlink://http://www.portal.example/api/g/post/?n=1005");
        Intent post = shadowOf(book).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("http://www.portal.example/api/g/post/?n=1005", post.getStringExtra("url"));
    }

    @Test
    public void hotZoneOpensItsGamePage() throws Exception {
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        final HomeActivity home = startApp();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(ServiceManager.class, service).create();
        // Waits until the home refresh has finished and the hot zone list is filled, so index 2
        // below exists.
        waitFor(() -> !AppContext.homeRefreshing && !AppContext.getInstance().userManager.getHotZones().isEmpty());
        // The third zone has a picture on the server.
        HotZoneInfo zone = AppContext.getInstance().userManager.getHotZones().get(2);

        home.slidingMenuView.getView().findViewById(R.id.sml_item_gonglue).performClick();
        // Idles so the menu's screen change runs before the header tab is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        home.findViewById(R.id.chajian_headtitle3).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        GridView zones = (GridView) home.findViewById(R.id.gonglue_gridView);
        shadowOf(zones).populateItems();
        // Position 2 in the grid is the same zone as index 2 of the list read above.
        zones.performItemClick(zones.getChildAt(2), 2, 2);

        Intent open = shadowOf(home).getNextStartedActivity();
        final HotGameActivity hot = Robolectric.buildActivity(HotGameActivity.class, open).setup().get();
        // The page holds a single view, the zone that was tapped.
        assertEquals(1, hot.hotZoneViews.size());
        final View page = hot.scrollLayout.getChildAt(0);
        assertEquals(zone.name, ((TextView) page.findViewById(R.id.itemTitle)).getText().toString());
        // The zone's picture is loaded from the server, and its view is shown only after that.
        waitFor(() -> page.findViewById(R.id.itemImage).getVisibility() == View.VISIBLE);
        // The first button leads to GonglueActivity.
        page.findViewById(R.id.itemButton1).performClick();
        assertEquals(GonglueActivity.class.getName(), shadowOf(hot).getNextStartedActivity().getComponent().getClassName());
    }
}
