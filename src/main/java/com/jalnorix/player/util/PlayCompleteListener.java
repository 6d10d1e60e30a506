/*
 * When playback ends, stops and resets the player, stops the voice animation, sets
 * VoiceController.stopped, and shows the still icon for the view's side: audio2 when left is true,
 * audio_left2 otherwise, matching what playVoice restores. The animation is then rewound to its
 * first frame. Any exception along the way shows a toast instead.
 */
package com.jalnorix.player.util;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.widget.ImageView;

import com.jalnorix.player.R;

final class PlayCompleteListener implements MediaPlayer.OnCompletionListener {
    final Context context;

    final AnimationDrawable drawable;

    final boolean left;

    final ImageView view;

    PlayCompleteListener(AnimationDrawable animation, boolean isLeft, ImageView imageView, Context ctx) {
        drawable = animation;
        left = isLeft;
        view = imageView;
        context = ctx;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        try {
            player.stop();
            player.reset();
            drawable.stop();
            VoiceController.stopped = true;

            if (left) {
                view.setImageResource(R.drawable.audio2);
            } else {
                view.setImageResource(R.drawable.audio_left2);
            }
            drawable.selectDrawable(0);
            return;
        } catch (Exception ex) {
            Navigator.showToastMessage(context, "读取语音文件失败!");
        }
    }
}
