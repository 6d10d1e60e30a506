/*
 * Background download for a message's file. It builds the local path in pictureDir and refuses it
 * if it resolves outside that directory. It then fetches CdnFileSrc, writes the bytes there, and
 * posts an empty message so playback runs on the handler's thread.
 */
package com.jalnorix.player.ui.chat;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.net.HttpFetcher;

import java.io.File;
import java.io.IOException;

class ImageDownloadThread extends Thread {

    final ImageLoadClickListener listener;

    final Handler handler;

    ImageDownloadThread(ImageLoadClickListener listener, Handler paramHandler) {
        this.listener = listener;
        this.handler = paramHandler;
    }

    @Override
    public void run() {
        try {
            String fullName = ChatroomActivity.pictureDir
                    + listener.holder.message.FileName;
            // The canonical-path check rejects names such as "../x" that would land outside
            // pictureDir.
            if (!isInsidePictureDir(fullName)) {
                return;
            }

            HttpFetcher httpFetcher = new HttpFetcher(
                    listener.holder.message.CdnFileSrc);
            byte[] result = httpFetcher
                    .fetchUrl(listener.holder.message.CdnFileSrc);
            
            // The write happens before the null check, and the handler is notified only when the
            // download returned bytes.
            FileUtils.writeBytes(result, fullName);

            if (result != null) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }

        } catch (Exception e) {
            // Failures are only logged, so the handler never fires and nothing plays.
            e.printStackTrace();
        }
    }

    /**
     * Resolves both paths, then requires the base followed by a separator; e.g. base /a/pics
     * accepts /a/pics/x but not /a/pics2/x. An IOException propagates to run, which logs it.
     */
    private static boolean isInsidePictureDir(String fullName) throws IOException {
        String base = new File(String.valueOf(ChatroomActivity.pictureDir))
                .getCanonicalPath();
        String target = new File(fullName).getCanonicalPath();
        return target.startsWith(base.endsWith(File.separator)
                ? base : base + File.separator);
    }

}
