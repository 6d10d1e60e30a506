/*
 * Dialog button listener that, on click, starts the video player for the stored URL and new-task
 * choice through Navigator.openVideoPlayer, then dismisses the dialog.
 */
package com.jalnorix.player.util;

import android.content.Context;
import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
    final Context context;
    final String url;
    final boolean newTask;
    
    ConfirmClickListener(Context c, String url, boolean newTask) {
         this.context = c;
         this.url = url;
         this.newTask = newTask;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
           Navigator.openVideoPlayer(context,url,newTask);
           dialoginterface.dismiss();
    }

   
}
