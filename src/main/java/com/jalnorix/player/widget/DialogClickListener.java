/*
 * Callback for MyAlertDialog buttons; it receives the dialog whose button was pressed.
 */
package com.jalnorix.player.widget;

import android.app.Dialog;

public interface DialogClickListener {
	void onClick(Dialog dialog);
}
