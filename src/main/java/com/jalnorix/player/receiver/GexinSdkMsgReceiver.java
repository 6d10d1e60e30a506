/*
 * Handles push SDK broadcasts by the integer action code in the extras. Code 10002 stores the
 * client id in AppContext.sessionKey. Code 10001 parses the payload as chatroom JSON and
 * rebroadcasts it as a chatroom refresh, or logs a PushEvent page view if parsing fails.
 * registerChatroomTag subscribes the client to a per-room tag once and remembers success in
 * preferences.
 */
package com.jalnorix.player.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.igexin.sdk.aidl.Tag;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.json.MessageChatroomInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.PrefsHelper;
import com.umeng.analytics.MobclickAgent;

public class GexinSdkMsgReceiver extends BroadcastReceiver
{

    public static String lastPayload = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        switch (bundle.getInt("action")) {
        case 10002:
            AppContext.sessionKey = bundle.getString("clientid");
            break;

        case 10001:
        	byte[] payload = bundle.getByteArray("payload");
            if (payload != null) {
                // Stored before parsing, so it keeps the raw text even when the payload isn't
                // chatroom JSON.
                lastPayload = new String(payload);
                MessageChatroomInfo roomInfo = FileUtils.parseJson(payload, MessageChatroomInfo.class);
                // A null result from parseJson is treated as a non-chatroom push.
                if (roomInfo != null) {
                    AppContext.getInstance()
                              .sendBroadcastWithExtras("com.liux.app.action.ChatroomView_Refresh",
                                  new ChatroomInfoMap(this, roomInfo));
                } else {
                    // Records one PushEvent page visit as a start/resume pair followed by an
                    // end/pause pair.
                    MobclickAgent.onPageStart("PushEvent");
                    MobclickAgent.onResume(context);
                    MobclickAgent.onPageEnd("PushEvent");
                    MobclickAgent.onPause(context);
                }
            }
            break;

        default:
            break;
        }
    }

    public static void registerChatroomTag(Context context, int chatroomId) {
        // The key is per room, so for room 7 the flag is "chatroom_tag_7" and the tag name is
        // "roomID_7".
        boolean isTagPut = PrefsHelper.getInstance()
                                      .getBoolean2("chatroom_tag_" + chatroomId, false);
        if (!isTagPut) {
            Tag wantToShowForClientTag = new Tag();
            wantToShowForClientTag.setName("roomID_" + chatroomId);

            switch (com.igexin.sdk.PushManager.getInstance().setTag(context, new Tag[] { wantToShowForClientTag })) {
            case 0:
                PrefsHelper.getInstance().putBoolean2("chatroom_tag_" + chatroomId, true);
                break;
            default:
                // 设置失败，下次还会重设
                break;
            }
        }
    }
}
