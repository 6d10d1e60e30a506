/*
 * Starts a comment page fetch by wrapping the style and comment id in a CommentTask and handing
 * it, with the caller's callback, to the inherited fetchAsync.
 */
package com.jalnorix.player.repository;

import android.content.Context;

import com.jalnorix.player.callback.ResultCallback;

public class PageLoader extends BaseApi {
    public boolean enabled = true;
    private int loadedPage = 0;

    public PageLoader(Context context) {
        super(context);
    }

    public void fetchPage(int tqStyle, String commentId, ResultCallback resultCallback) {
        super.fetchAsync(new CommentTask(this, tqStyle, commentId), resultCallback);
    }
}
