/*
 * Delivers a background result to a ResultCallback on the thread whose Looper the no-argument
 * Handler constructor binds to, passing each message's obj straight to accept.
 */
package com.jalnorix.player.repository;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.callback.ResultCallback;

class CallbackHandler extends Handler {
    final BaseApi owner;
    final ResultCallback callback;

    CallbackHandler(BaseApi owner, ResultCallback callback) {
        super();
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        callback.accept(msg.obj);
    }
}
