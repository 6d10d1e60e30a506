/*
 * Shows the datapacket unzip result: -1 as failure, and any other code as success.
 */
package com.jalnorix.player.ui;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.R;
import com.jalnorix.player.util.Navigator;

class DatapacketHandler extends Handler {
    final AppContext owner;

    DatapacketHandler(AppContext context) {
        super();
        owner = context;
    }

    public void handleMessage(Message msg) {
        if (msg.what == -1)
            Navigator.showToast(AppContext.instance, R.string.txt_datapacket_fail);
        else
            Navigator.showToast(AppContext.instance, R.string.txt_datapacket_success);
    }
}
