/*
 * Dialog button listener whose only effect is to dismiss the dialog it belongs to.
 */
package com.jalnorix.player.util;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
           dialoginterface.dismiss();
    }

   
}
