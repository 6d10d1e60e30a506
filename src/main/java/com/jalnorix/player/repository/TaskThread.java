/*
 * Runs a ValueSupplier on its own thread and posts the value, null included, as the obj of a new
 * Message to the given Handler, so the handler's thread receives it.
 */
package com.jalnorix.player.repository;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.callback.ValueSupplier;

class TaskThread extends Thread {
    final BaseApi owner;
    final ValueSupplier task;
    final Handler handler;

    TaskThread(BaseApi owner, ValueSupplier task, Handler handler) {
        super();
        this.owner = owner;
        this.task = task;
        this.handler = handler;
    }

    @Override
    public void run() {
        Object result = task.get();
        Message message = new Message();
        message.obj = result;
        handler.sendMessage(message);
    }
}
