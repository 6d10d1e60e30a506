/*
 * Turns the restore thread's result codes into toasts, going through the static
 * AppContext.instance rather than owner.
 */
package com.jalnorix.player.ui;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.R;
import com.jalnorix.player.util.Navigator;

class ArchiveResultHandler extends Handler {
    final AppContext owner;

    ArchiveResultHandler(AppContext context) {
        super();
        this.owner = context;
    }

    public void handleMessage(Message msg) {
        // -2 means a file is missing, -1 a failure and 0 the start of extraction; every other
        // code, including 1, counts as success.
        if (msg.what == -2)
            Navigator.showToast(AppContext.instance, R.string.txt_notfoundcundang);
        else if (msg.what == -1)
            Navigator.showToast(AppContext.instance, R.string.txt_covercundangfail);
        else if (msg.what == 0)
            Navigator.showToast(AppContext.instance, R.string.txt_cundangunziping);
        else
            Navigator.showToast(AppContext.instance, R.string.txt_covercundangsuccess);
    }
}
