/*
 * Handler that, once a message's file is on disk, passes the local copy in pictureDir to
 * VoiceController.playVoice along with an image view from the clicked row. The clicked view's ID
 * picks the image view and the final flag: item_layout1 uses item_image3 with false, item_layout2
 * uses item_image4 with true, and any other view does nothing.
 */
package com.jalnorix.player.ui.chat;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.jalnorix.player.R;
import com.jalnorix.player.util.VoiceController;

class ImageDisplayHandler extends Handler {

    final View itemView;
    final ImageLoadClickListener listener;

    ImageDisplayHandler(ImageLoadClickListener listener, View paramView) {
        this.listener = listener;
        this.itemView = paramView;
    }

    @Override
    public void handleMessage(Message paramMessage) {
        // The message's content is ignored; receiving any message triggers playback.
        if (itemView.getId() == R.id.item_layout1) {
            ImageView image = (ImageView) itemView
                    .findViewById(R.id.item_image3);

            VoiceController.playVoice(listener.holder.adapter.context, itemView,
                    image, ChatroomActivity.pictureDir
                            + listener.holder.message.FileName, false);

        } else if (itemView.getId() == R.id.item_layout2) {
            ImageView image = (ImageView) itemView
                    .findViewById(R.id.item_image4);

            VoiceController.playVoice(listener.holder.adapter.context, itemView,
                    image, ChatroomActivity.pictureDir
                            + listener.holder.message.FileName, true);
        }
    }

}
