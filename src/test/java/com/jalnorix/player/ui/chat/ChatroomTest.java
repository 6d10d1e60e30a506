/*
 * Drives the chat room under Robolectric, entered from the home screen's left menu, against the
 * server behind ChatMessageRepository. The helpers start the app and build ServiceManager from its
 * queued intent, register a user, and post or fetch the first room's messages straight through the
 * repository. They also check what the room's list view shows once the main looper has run its
 * pending frames. Every test calls login before it posts or opens the room. The controller of the
 * last opened room is kept in a static field so a test can take it through its lifecycle, and the
 * float window's singleton manager is stopped after each test.
 */
package com.jalnorix.player.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnorix.player.AppTestBase;
import com.jalnorix.player.R;
import com.jalnorix.player.json.MessageChatroomInfo;
import com.jalnorix.player.json.MessageInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.ServiceManager;
import com.jalnorix.player.ui.base.HomeActivity;
import com.jalnorix.player.ui.childview.FloatingManager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class ChatroomTest extends AppTestBase {

    /** The float window's manager outlives the test's app: it is stopped and its panels closed. */
    @After
    public void stopFloatWindow() {
        FloatingManager.getInstance().stop();
        // Runs the work that stop posted to the main thread, so none of it fires during the next
        // test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Overwritten by every openRoom call; being static lets pushedMessageAppears pause, stop and
     * destroy the room once it has checked the push.
     */
    static ActivityController<ChatroomActivity> roomScreen;

    /** Starts the app, lets its service load, and enters the chat room from the left menu. */
    public static ChatroomActivity openRoom() throws Exception {
        // The user taps, so the screens are in touch mode.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        HomeActivity home = startApp();
        // Robolectric only queues a started service, so ServiceManager is built and created from
        // that intent by hand; its creation starts the load that fills the chat manager's rooms.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(ServiceManager.class, service).create();
        // The menu item is tapped only after at least one room has loaded.
        waitFor(() -> !AppContext.getInstance().chatManager.getRooms().isEmpty());
        home.slidingMenuView.getView().findViewById(R.id.sml_item_liaotian).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        // setup takes the room through create, start and resume; the controller is kept in
        // roomScreen.
        roomScreen = Robolectric.buildActivity(ChatroomActivity.class, next).setup();
        final ChatroomActivity room = roomScreen.get();
        // Returns only after the adapter holds at least one message from the first fetch.
        waitFor(() -> room.adapter.getCount() > 0);
        return room;
    }

    public static void login() {
        // The System.nanoTime suffix gives each call a different user name, so a repeated login
        // does not re-register an existing name.
        AppContext.getInstance().userSession.registerUser(AppContext.openUdid, "chat" + System.nanoTime(), "pw");
    }

    /** Posts a text to the first room, as another client of the signed-in user would. */
    static void say(String text) {
        MessageInfo m = new MessageInfo();
        // RoomID and the repository's room argument are both 1, the room that openRoom opens
        // first.
        m.RoomID = 1;
        m.Text = text;
        new ChatMessageRepository(RuntimeEnvironment.getApplication(), 1).postMessage(m);
    }

    /** A picture on the device's storage. */
    public static File picture(String name) throws Exception {
        File pic = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(pic)) {
            // A real 120 by 80 PNG, so code that decodes the file as an image can read it.
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return pic;
    }

    /** Taps the add button, chooses the album and picks the file. */
    public static void pick(ChatroomActivity room, String uri) {
        room.findViewById(R.id.msg_add).performClick();
        // Item 0 of the latest dialog is taken to be the album entry.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent chooser = shadowOf(room).getNextStartedActivityForResult().intent;
        // Hands the room a RESULT_OK reply to the request it started, carrying the given URI as
        // its data.
        shadowOf(room).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
    }

    /**
     * Searches depth-first for a TextView whose whole text equals the given text. A match that is
     * not shown returns false for that child only, and the loop goes on to its siblings, so any
     * shown match anywhere yields true.
     */
    public static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text))
            return v.isShown();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (shows(((ViewGroup) v).getChildAt(i), text))
                    return true;
        return false;
    }

    /** Whether the list shows the text, once the pending layout frames have run. */
    static boolean lists(final ChatroomActivity room, String text) {
        // Moves the looper clock 50 ms so that posted layout and adapter updates run before the
        // views are searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return shows(room.listView, text);
    }

    /** The room's messages as the server has them. */
    public static List<MessageInfo> serverMessages() {
        MessageChatroomInfo json = new ChatMessageRepository(RuntimeEnvironment.getApplication(), 1).fetchMessages(true);
        return json.Data;
    }

    public static MessageInfo last(List<MessageInfo> list) {
        return list.get(list.size() - 1);
    }

    /** The row of the list's last message; the empty footer below it may be out of view. */
    public static View lastRow(ListView list) {
        // getChildAt counts from the first visible row and getCount includes the footer, so count
        // minus 2 is the last message. For example, a count of 22 with row 15 first visible gives
        // child 5, which is position 20.
        return list.getChildAt(list.getCount() - 2 - list.getFirstVisiblePosition());
    }

    @Test
    public void menuOpensFirstRoomWithServerMessages() throws Exception {
        login();
        // Posted before the room opens, so the message has to come from the room's first fetch.
        say("房间里的消息");
        ChatroomActivity room = openRoom();
        assertEquals("综合聊天室", room.titleText.getText().toString());
        assertTrue(lists(room, "房间里的消息"));
    }

    @Test
    public void pullShowsOlderMessages() throws Exception {
        login();
        for (int i = 0; i < 20; i++)
            say("第" + i + "条");
        final ChatroomActivity room = openRoom();
        // All 20 fit on the first page, with the oldest at index 0.
        assertEquals(20, room.adapter.getCount());
        assertEquals("第0条", ((MessageInfo) room.adapter.getItem(0)).Text);

        // Scrolled to the top, the list is pulled down.
        room.listView.setSelection(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        long t = SystemClock.uptimeMillis();
        // One DOWN at y 10, then 15 MOVEs from 110 to 1510 in steps of 100, all with the same
        // timestamp: a 1500 px pull starting at the list's top.
        for (int y = 10; y <= 1510; y += 100)
            room.listView.dispatchTouchEvent(MotionEvent.obtain(t, t, y == 10 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 160, y, 0));
        room.listView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 160, 1510, 0));
        // The pull loads an older page, which is put ahead of the 20 already shown.
        waitFor(() -> room.adapter.getCount() > 20);
        MessageInfo older = (MessageInfo) room.adapter.getItem(0);
        // Index count minus 20 is where the first of the original 20 now sits, so the new first
        // item must have a smaller ID than it.
        assertTrue(older.ID < ((MessageInfo) room.adapter.getItem(room.adapter.getCount() - 20)).ID);
        room.listView.setSelection(0);
        assertTrue(lists(room, older.Text));
    }

    @Test
    public void pushedMessageAppears() throws Exception {
        login();
        final ChatroomActivity room = openRoom();
        // Posted after the room is open, so only the push below can bring it into the list.
        say("推送来的消息");

        // The push names the room in a JSON payload under action 10001; the room's registered
        // receiver reacts by showing the new message.
        Intent push = new Intent("com.igexin.sdk.action.MESSAGE");
        push.putExtra("action", 10001);
        push.putExtra("payload", "{\"RoomID\":1}".getBytes());
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        waitFor(() -> lists(room, "推送来的消息"));
        // Leaving the room lets go of its receiver.
        roomScreen.pause().stop().destroy();
    }

    @Test
    public void sendsTextWithEmoji() throws Exception {
        login();
        final ChatroomActivity room = openRoom();
        room.replyInput.setText("你好");
        // Puts the cursor after the two characters, so the face goes in at the end.
        room.replyInput.setSelection(2);
        room.faceToggle.performClick();
        assertEquals(View.VISIBLE, room.facePanel.getVisibility());
        // The first face of the first page.
        GridView grid = (GridView) room.faceScroll.getChildAt(0).findViewById(R.id.face_gridView);
        // The grid has no child views until Robolectric populates them from the adapter.
        shadowOf(grid).populateItems();
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        room.sendButton.performClick();
        // The expected text shows that the face is added as a bracketed tag after the typed text;
        // the test waits until that is the server's latest message.
        waitFor(() -> "你好[龇牙]".equals(last(serverMessages()).Text));
        // The input is cleared once the message is sent.
        assertEquals("", room.replyInput.getText().toString());
    }

    @Test
    public void pickedNonImageIsRefused() throws Exception {
        login();
        // A text file URI makes the room refuse the pick with a toast instead of uploading it.
        pick(openRoom(), "file:///sdcard/notes.txt");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("请选择图片文件！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordsSendsAndPlaysVoice() throws Exception {
        final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
        // Every media source is reported as 100 ms long with no preparing delay, so the players
        // can finish without a real file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        login();
        final ChatroomActivity room = openRoom();
        // Switches the input bar to voice, which shows the hold-to-talk button.
        room.tweetPubButton.performClick();
        assertEquals(View.VISIBLE, room.voiceButton.getVisibility());

        long t = SystemClock.uptimeMillis();
        room.voiceButton.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The prompt sound plays out, then the recorder runs; the device's recorder writes the clip.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // Real time also has to pass here, besides the looper's clock, before the clip is written
        // and the button is released.
        Thread.sleep(2100);
        // Robolectric's recorder writes no file, so the test puts a clip at the path the room
        // chose, giving the upload a file to send.
        try (FileOutputStream out = new FileOutputStream(new File(room.recordDir, room.recordName))) {
            out.write(new byte[] { '#', '!', 'A', 'M', 'R', '\n', 1, 2, 3 });
        }
        // The UP event is stamped 2500 ms after the DOWN; after it, the server's last message is
        // expected to report a SoundLength of 2.
        room.voiceButton.dispatchTouchEvent(MotionEvent.obtain(t, t + 2500, MotionEvent.ACTION_UP, 10, 10, 0));
        waitFor(() -> last(serverMessages()).ContentType == 2);
        assertEquals(2, last(serverMessages()).SoundLength);

        // Tapping the clip (the last row) fetches it and hands it to the player.
        waitFor(() -> lists(room, "2\""));
        lastRow(room.listView).findViewById(R.id.item_layout2).performClick();
        waitFor(() -> players.size() > 1 && players.get(players.size() - 1).getDataSource() != null);
        // Playback is expected from the copy downloaded into pictureDir under the server's file
        // name.
        String path = ChatroomActivity.pictureDir + last(serverMessages()).FileName;
        assertEquals(DataSource.toDataSource(path), players.get(players.size() - 1).getDataSource());
        assertTrue(new File(path).exists());
    }
}
