package com.jalnorix.player.ui.cundang;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.R;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.widget.MyAlertDialog;

class ShareHandler extends Handler{
	final ArchiveItemHolder holder;
	final MyAlertDialog progressDialog;
	final int position;
	ShareHandler(ArchiveItemHolder holder,MyAlertDialog progressDialog,int position) {
		this.holder = holder;
		this.progressDialog = progressDialog;
		this.position = position;
	}

	@Override
	public void handleMessage(Message msg) {
		// The progress dialog closes on both outcomes.
		this.progressDialog.dismiss();
		if (msg.what == 0) {
			Navigator.showToast(this.holder.context, R.string.cundang_share_succ);
			// Marks the item as awaiting, so the rebind shows the awaiting text and takes no
			// click. This assumes row positions match archives order.
			this.holder.adapter.appData.archives.get(this.position).status = -10;
			this.holder.bindItem(0);
			this.holder.adapter.notifyDataSetChanged();
		} else {
			Navigator.showToast(this.holder.context, R.string.cundang_share_err);
		} 
	}
}
