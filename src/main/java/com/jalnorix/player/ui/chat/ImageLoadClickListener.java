/*
 * Click handler for a message's file. If the file already sits in pictureDir it plays at once;
 * otherwise ImageDownloadThread fetches it and then signals the same ImageDisplayHandler.
 */
package com.jalnorix.player.ui.chat;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.jalnorix.player.util.FileUtils;

import java.io.File;
import java.io.IOException;

class ImageLoadClickListener implements View.OnClickListener {

    final MessageViewHolder holder;

    ImageLoadClickListener(MessageViewHolder paramMessageViewHolder) {
        this.holder = paramMessageViewHolder;
    }

    @Override
    public void onClick(View paramView) {
        if (holder.message == null)
            return;

        // Created here on the click thread so that its messages run there; the clicked view
        // decides which image view is used.
        final Handler handler = new ImageDisplayHandler(this, paramView);

        final String fullName = ChatroomActivity.pictureDir
                + holder.message.FileName;

        // The same canonical-path guard as the download thread, applied before any file check or
        // download.
        if (!isInsidePictureDir(fullName)) {
            return;
        }

        if (FileUtils.exists(fullName)) {
            handler.sendMessage(new Message());
        } else {
            new ImageDownloadThread(this, handler).start();
        }

    }

    private static boolean isInsidePictureDir(String fullName) {
        try {
            String base = new File(String.valueOf(ChatroomActivity.pictureDir))
                    .getCanonicalPath();
            String target = new File(fullName).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator)
                    ? base : base + File.separator);
        } catch (IOException e) {
            // A path that can't be resolved counts as outside, so the click does nothing.
            return false;
        }
    }

}
