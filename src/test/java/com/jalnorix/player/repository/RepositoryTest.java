/*
 * Calls the repositories directly from the test thread against the stub server, outside any
 * AsyncTask. They use the app-wide session that AppContext holds, together with the device id and
 * channel set at launch. Each test checks one round trip: URL building, register and login, paging
 * plugins, and posting and then fetching a chat message.
 */
package com.jalnorix.player.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.jalnorix.player.AppTestBase;
import com.jalnorix.player.json.MessageChatroomInfo;
import com.jalnorix.player.json.MessageInfo;
import com.jalnorix.player.json.UserInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.chat.ChatMessageRepository;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** The repositories' calls answered by the server replacement. */
public class RepositoryTest extends AppTestBase {

    private static AppRepository session() {
        return AppContext.getInstance().userSession;
    }

    @Test
    public void formatUrlFillsDeviceKeyChannelAndNumbersFirst() {
        AppRepository api = session();
        // Worked example: "dk" and "ak" become openUdid and accessKey, and the empty channel= gets
        // umengChannel appended. The arguments come as (7, "a") while the template asks for %s
        // before %d, yet the result is x=a&n=7, so the number is matched to %d first.
        String url = api.formatUrl("http://h/api/dk/ak?x=%s&n=%d&channel=", 7, "a");
        assertEquals("http://h/api/" + AppContext.openUdid + "/" + api.accessKey + "?x=a&n=7&channel="
                + AppContext.umengChannel, url);
    }

    @Test
    public void loginChecksThePassword() {
        UserInfo.Message reg = session().registerUser(AppContext.openUdid, "tester", "secret");
        assertEquals(0, reg.ResultCode);
        // Logging out first means the later logins are checked against the stored password, not an
        // open session.
        session().logout();

        // In these replies, a ResultCode of 0 means success, and a failure carries a description.
        UserInfo.Message wrong = session().loginWithPassword(AppContext.openUdid, "tester", "nope", false);
        assertNotEquals(0, wrong.ResultCode);
        assertFalse(wrong.ResultDescripts.isEmpty());

        UserInfo.Message ok = session().loginWithPassword(AppContext.openUdid, "tester", "secret", false);
        assertEquals(0, ok.ResultCode);
        assertEquals("tester", session().user.Profile.Nickname);
    }

    @Test
    public void pluginPagesFollowEachOther() {
        GamePluginRepository repo = new GamePluginRepository(AppContext.getInstance(), 1, 3, "new");
        // A page size of 1 makes the first page hold one plugin and leaves a second page to fetch.
        repo.pageSize = 1;
        assertTrue(repo.fetchFirstPage());
        assertEquals(1, repo.getPlugins().size());
        assertTrue(repo.hasMorePages());
        assertTrue(repo.fetchNextPage());
        Set<Integer> ids = new HashSet<Integer>();
        for (int i = 0; i < repo.getPlugins().size(); i++) {
            ids.add(repo.getPlugins().get(i).id);
        }
        // Two distinct ids show that the next page was appended rather than repeating the first.
        assertEquals(2, ids.size());
    }

    @Test
    public void chatMessagePostedIsFetched() {
        session().registerUser(AppContext.openUdid, "talker", "secret");
        ChatMessageRepository room = new ChatMessageRepository(AppContext.getInstance(), 1);
        MessageInfo message = new MessageInfo();
        message.RoomID = 1;
        message.Text = "hello room";
        assertEquals(MessageInfo.State_SendSuccess, room.postMessage(message).SendState);

        MessageChatroomInfo fetched = room.fetchMessages(true);
        // The newest message is the last one in Data.
        assertEquals("hello room", fetched.Data.get(fetched.Data.size() - 1).Text);
    }
}
