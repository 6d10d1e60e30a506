/*
 * Closes the loading dialog opened by GameArchiveHolder.collectWithLogin. It then shows a success
 * toast for what 0, or an error toast for any other value, matching the codes CollectArchiveThread
 * sends.
 */
package com.jalnorix.player.ui.cundang;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.R;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.widget.MyAlertDialog;

class CollectResultHandler extends Handler {
	final GameArchiveHolder owner;
	final MyAlertDialog dialog;

	CollectResultHandler(GameArchiveHolder owner, MyAlertDialog dialog){
		this.owner = owner;
		this.dialog = dialog;
	}
	
	@Override
	public void handleMessage(Message msg) {
		//关闭loading
		dialog.dismiss();
		
		if(msg.what == 0)//成功
			Navigator.showToast(owner.context, R.string.cundang_collect_succ);
		else//失败
			Navigator.showToast(owner.context, R.string.cundang_collect_err);
	}
}
