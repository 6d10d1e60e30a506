/*
 * Starts the app's service through ServiceManager whenever this receiver fires, such as at device
 * boot, then logs that it did so.
 */
package com.jalnorix.player.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalnorix.player.util.DebugLog;
import com.jalnorix.player.ui.ServiceManager;

public class BootReceiver extends BroadcastReceiver
{

    @Override
    public void onReceive(Context context, Intent intent) {
        ServiceManager.launch(context);
        DebugLog.log(false, "@@@===>开机自动启动服务");
    }
}
