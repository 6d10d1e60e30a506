/*
 * Handles the sliding menu's extra items. The sml_item_libao and sml_item_shequ items open the
 * center home page at a fixed URL, and the chat item opens the first chat room. The chosen room is
 * passed to ChatroomActivity through AppContext.chatroomInfo, which is set before the activity
 * starts. When the room list is null or empty, a toast is shown instead, and any other id does
 * nothing.
 */
package com.jalnorix.player.ui.base;

import android.content.Intent;
import android.view.View;

import com.jalnorix.player.R;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.json.ChatroomInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.chat.ChatroomActivity;

class MenuLinkClickListener implements View.OnClickListener {
	final SlidingMenuView menu;
	MenuLinkClickListener(SlidingMenuView menu) {
		this.menu = menu;
	}
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.sml_item_libao) {
			Navigator.openCenterHomeWithUrl(
					menu.activity, "http://tq.gamebox.example/Activity");
		} else if (id == R.id.sml_item_shequ) {
			Navigator.openCenterHomeWithUrl(
					menu.activity, "http://tq.gamebox.example/Forum");
		} else if (id == R.id.sml_item_liaotian) {
			// Open chatroom.
			AppContext context = AppContext.getInstance();
			if (context.chatManager.getRooms() != null
					&& context.chatManager.getRooms().size() > 0) {
				context.chatroomInfo = (ChatroomInfo) context.chatManager.getRooms()
						.get(0);
				menu.activity.startActivity(new Intent(v.getContext(),
						ChatroomActivity.class));
			} else {
				Navigator.showToastMessage(
						menu.activity, "即将开放聊天室");
			}
		}
	}
	
}
