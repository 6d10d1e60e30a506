/*
 * Robolectric tests for the app's custom widgets: MyListView's pull-to-refresh header and
 * load-more footer, ScrollLayout's page dots, the ViewFlow banner, and the image preview dialog.
 * They reach each widget through real screens (search, chat room, home) opened by other tests'
 * helpers. drag feeds finger-like touch streams and frames advances the main looper in 16 ms steps
 * while drawing, so animations reach their end. After each test the float window is stopped and
 * the looper idled.
 */
package com.jalnorix.player.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnorix.player.AppTestBase;
import com.jalnorix.player.R;
import com.jalnorix.player.json.BannerInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.ServiceManager;
import com.jalnorix.player.ui.base.HomeActivity;
import com.jalnorix.player.ui.chat.ChatroomActivity;
import com.jalnorix.player.ui.chat.ChatroomTest;
import com.jalnorix.player.ui.childview.FloatingManager;
import com.jalnorix.player.ui.common.SearchActivity;
import com.jalnorix.player.ui.common.SearchTest;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class WidgetTest extends AppTestBase {

    @After
    public void stopFloatWindow() {
        // Stopping the float window and idling ends its posted work, so nothing carries into the
        // next test.
        FloatingManager.getInstance().stop();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A horizontal fling (or a vertical drag) across the view, as a finger makes it. */
    public static void drag(View v, int x0, int y0, int x1, int y1) {
        // Eleven events 10 ms apart: a down and ten moves in tenths of the path, then an up at 110
        // ms; from 300 to 20 the first move lands on 272.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++)
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** Lets the screen draw its frames for a while, as the display does. */
    public static void frames(Activity screen, int millis) {
        // Each step draws the decor view into a bitmap of its size, so scroll work done while
        // drawing advances; 1500 ms gives 94 frames.
        View root = screen.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    static String tips(MyListView list, int id) {
        return ((TextView) list.findViewById(id)).getText().toString();
    }

    @Test
    public void listAsksForMoreAndStopsWhenThereIsNoMore() throws Exception {
        final SearchActivity search = SearchTest.openSearch();
        ((EditText) search.findViewById(R.id.et_search_keyword)).setText("攻略");
        search.findViewById(R.id.iv_search_btn).performClick();
        final MyListView list = (MyListView) search.findViewById(R.id.mlv_search_result);
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        // The first search result ends with the load-more-failed footer text.
        assertEquals(search.getString(R.string.loadmore_failed), tips(list, R.id.foot_tipsTextView));

        View foot = list.findViewById(R.id.foot_contentLayout);
        foot.performClick();
        // A footer tap shows the loading text at once, before the next page arrives.
        assertEquals(search.getString(R.string.loading_data), tips(list, R.id.foot_tipsTextView));
        final String last = search.getString(R.string.page_reach_last);
        waitFor(() -> last.equals(tips(list, R.id.foot_tipsTextView)));
        foot.performClick();
        // Once the last page is reached, a further tap leaves the footer text as it is.
        assertEquals(last, tips(list, R.id.foot_tipsTextView));
    }

    @Test
    public void listAsksForRefreshOnlyWhenPulledFarEnough() throws Exception {
        final ChatroomActivity room = ChatroomTest.openRoom();
        final MyListView list = (MyListView) room.findViewById(R.id.center_listview);
        list.setSelection(0);
        // The list is put at its top first, because a pull only counts from the first row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        String idle = room.getString(R.string.pull_to_refresh_tap_label);

        // A 30-pixel pull is too short: the header stays idle and no update time is written.
        drag(list, 160, 10, 160, 40);
        assertEquals(idle, tips(list, R.id.head_tipsTextView));
        assertEquals("", tips(list, R.id.head_lastUpdatedTextView));

        // A 1000-pixel pull starts a refresh; when it ends the header shows the update time and
        // the idle text again.
        drag(list, 160, 10, 160, 1010);
        assertEquals(room.getString(R.string.pull_to_refresh_refreshing_label), tips(list, R.id.head_tipsTextView));
        waitFor(() -> tips(list, R.id.head_lastUpdatedTextView).startsWith(room.getString(R.string.last_update)));
        assertEquals(idle, tips(list, R.id.head_tipsTextView));
    }

    @Test
    public void scrollLayoutReportsThePageItLandsOn() throws Exception {
        ChatroomActivity room = ChatroomTest.openRoom();
        room.findViewById(R.id.msg_face).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        ScrollLayout faces = (ScrollLayout) room.findViewById(R.id.face_scrolllayout);
        ViewGroup dots = (ViewGroup) room.findViewById(R.id.face_indicator);
        // The disabled dot marks the current page, so dot 0 starts disabled.
        assertFalse(dots.getChildAt(0).isEnabled());

        // A 280-pixel leftward drag moves to page 1, which disables dot 1 and enables dot 0 again.
        drag(faces, 300, 50, 20, 50);
        assertTrue(dots.getChildAt(0).isEnabled());
        assertFalse(dots.getChildAt(1).isEnabled());

        dots.getChildAt(2).performClick();
        assertFalse(dots.getChildAt(2).isEnabled());
        assertTrue(dots.getChildAt(1).isEnabled());
    }

    @Test
    public void viewFlowReportsTheBannerItLandsOn() throws Exception {
        HomeActivity home = startApp();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The service the app started is created here, so it loads the sliders the banner needs.
        Robolectric.buildService(ServiceManager.class, service).create();
        final List<BannerInfo> banners = AppContext.getInstance().userManager.getSliders();
        // More than one banner is needed for a swipe to land on a second one.
        waitFor(() -> !AppContext.homeRefreshing && banners.size() > 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewFlow flow = (ViewFlow) home.findViewById(R.id.bannerview_viewflow);
        assertEquals(0, flow.selectedPosition);

        drag(flow, 300, 20, 20, 20);
        // The fling settles only as frames are drawn, so the selection is read after 1.5 seconds
        // of frames.
        frames(home, 1500);
        assertEquals(1, flow.selectedPosition);
        assertEquals(banners.get(1).title, ((TextView) home.findViewById(R.id.bannerview_viewflowtitle)).getText().toString());
        // Clicking the selected banner passes that banner's address as the url extra.
        flow.getSelectedView().performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(banners.get(1).url, open.getStringExtra("url"));
    }

    @Test
    public void imagePreviewShowsTheLoadedPicture() throws Exception {
        ChatroomTest.login();
        final ChatroomActivity room = ChatroomTest.openRoom();
        ChatroomTest.picture("view.png");
        ChatroomTest.pick(room, "file:///sdcard/view.png");
        // The picked picture (chat job) reaches the server, and its row shows it sent.
        waitFor(() -> ChatroomTest.last(ChatroomTest.serverMessages()).ContentType == 1);
        assertTrue(ChatroomTest.last(ChatroomTest.serverMessages()).FileSrc.startsWith("http://chatroom.example/upload/"));
        final MyListView list = (MyListView) room.findViewById(R.id.center_listview);
        waitFor(() -> {
            // Each poll idles the looper so image loading and the send result can reach the row; a
            // shown image with a hidden state marks the picture as sent.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            View last = ChatroomTest.lastRow(list);
            return last != null && last.findViewById(R.id.item_image2).isShown() && !last.findViewById(R.id.item_state).isShown();
        });
        ChatroomTest.lastRow(list).findViewById(R.id.item_image2).performClick();
        final Dialog preview = ShadowDialog.getLatestDialog();
        // A hidden progress view means the picture has loaded, and the switcher then shows the
        // image view.
        waitFor(() -> preview.findViewById(R.id.imagezoomdialog_progress).getVisibility() == View.GONE);
        assertTrue(preview.isShowing());
        assertEquals(R.id.imagezoomdialog_image, ((android.widget.ViewSwitcher) preview.findViewById(R.id.imagezoomdialog_view_switcher)).getCurrentView().getId());
    }
}
